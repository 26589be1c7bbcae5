package aws.sdk.kotlin.services.pinpoint.model

/**
 * Specifies which version of a message template to use as the active version of the template.
 */
class TemplateActiveVersionRequest private constructor(builder: Builder) {
    /**
     *  the version of the message template to use as the active version of the template.
     */
    val version: kotlin.String? = builder.version

    companion object {
        /**
         * Builds from a fresh builder, so any field the block does not set stays null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateActiveVersionRequest(")
        append("version=$version)")
    }

    override fun hashCode(): Int {
        // An unset version hashes to 0, matching equals, which treats two null versions as equal.
        var result_ = version?.hashCode() ?: 0
        return result_
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below, so the cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as TemplateActiveVersionRequest

        if (version != other.version) return false

        return true
    }

    /**
     * The block runs against a builder seeded with this version and may overwrite it. This
     * instance stays unchanged.
     */
    inline fun copy(block: Builder.() -> Unit = {}): TemplateActiveVersionRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    class Builder {
        /**
         *  the version of the message template to use as the active version of the template.
         */
        var version: kotlin.String? = null

        internal constructor()

        @PublishedApi
        internal constructor(x: TemplateActiveVersionRequest) : this() {
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): TemplateActiveVersionRequest = TemplateActiveVersionRequest(this)
    }
}

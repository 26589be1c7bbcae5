package aws.sdk.kotlin.services.pinpoint.model

/**
 * A collection of tags as key-value pairs.
 */
class TagsModel private constructor(builder: Builder) {
    /**
     *  A string-to-string map of key-value pairs. Each tag consists of a tag key and an associated tag value.
     */
    val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagsModel(")
        append("tags=$tags)")
    }

    override fun hashCode(): Int {
        // A null map hashes to 0. An empty map also sums to 0, so the two share a hash even though
        // equals tells them apart.
        var result_ = tags?.hashCode() ?: 0
        return result_
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagsModel

        if (tags != other.tags) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so only fields the block assigns change.
     * This instance is never modified.
     */
    inline fun copy(block: Builder.() -> Unit = {}): TagsModel {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    class Builder {
        /**
         *  A string-to-string map of key-value pairs. Each tag consists of a tag key and an associated tag value.
         */
        var tags: Map<kotlin.String, kotlin.String>? = null

        internal constructor()

        @PublishedApi
        internal constructor(x: TagsModel) : this() {
            // The map reference is carried over by assignment. The copy and the original refer to
            // the same map object.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): TagsModel = TagsModel(this)
    }
}

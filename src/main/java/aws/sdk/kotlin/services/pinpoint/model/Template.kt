package aws.sdk.kotlin.services.pinpoint.model

/**
 * The name and version of the message template.
 */
class Template private constructor(builder: Builder) {
    /**
     *  The name of the message template.
     */
    val name: kotlin.String? = builder.name

    /**
     *  The identifier for the version of the message template.
     */
    val version: kotlin.String? = builder.version

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Template(")
        append("name=$name,")
        append("version=$version)")
    }

    override fun hashCode(): Int {
        var result_ = name?.hashCode() ?: 0
        // Order-sensitive 31-based mix: swapping name and version values changes the result. With
        // name null and version "1", this is 31 * 0 + 49 = 49.
        result_ = 31 * result_ + (version?.hashCode() ?: 0)
        return result_
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Template

        // Null is compared by value here, so two templates with both names unset are equal.
        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): Template {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    class Builder {
        /**
         *  The name of the message template.
         */
        var name: kotlin.String? = null

        /**
         *  The identifier for the version of the message template.
         */
        var version: kotlin.String? = null

        internal constructor()

        @PublishedApi
        internal constructor(x: Template) : this() {
            // Both fields are carried over, so copy() keeps any field the block leaves untouched.
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): Template = Template(this)
    }
}

/*
 * Models a fieldless response, built by passing a block to the companion's invoke, which applies
 * it to a new Builder and calls build.
 */
package aws.sdk.kotlin.services.pinpoint.model

class TagResourceResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashing the class alone matches equals, which treats any two instances of this exact
        // class as equal.
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceResponse

        return true
    }

    class Builder {

        internal constructor()

        @PublishedApi
        internal constructor(x: TagResourceResponse) : this() {}

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)
    }
}

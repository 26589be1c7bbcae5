/*
 * Wraps an optional endpoint result in an immutable value that callers build through Builder. They
 * do this either with the companion's invoke on a fresh Builder or with copy, which starts from
 * the current field. Equality and hashing compare only that field, so two instances with equal
 * nested values are equal.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class GetEndpointResponse private constructor(builder: Builder) {
    public val endpointResponse: EndpointResponse? = builder.endpointResponse

    public companion object {
        /**
         * This is the only public way to build a new instance, because the primary constructor is
         * private.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEndpointResponse(")
        append("endpointResponse=$endpointResponse)")
    }

    override fun hashCode(): Int {
        // A null field hashes to 0, which keeps hashCode consistent with equals for two empty
        // instances.
        var result = endpointResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEndpointResponse

        if (endpointResponse != other.endpointResponse) return false

        return true
    }

    /**
     * With the default empty block, copy returns a distinct instance that still equals this one.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetEndpointResponse = Builder(this).apply(block).build()

    public class Builder {
        public var endpointResponse: EndpointResponse? = null

        public constructor()

        // @PublishedApi is needed because the public inline copy and invoke call this internal
        // member from callers' code.
        @PublishedApi
        internal constructor(x: GetEndpointResponse): this() {
            this.endpointResponse = x.endpointResponse
        }

        @PublishedApi
        internal fun build(): GetEndpointResponse = GetEndpointResponse(this)

        public inline fun endpointResponse(block: EndpointResponse.Builder.() -> kotlin.Unit) {
            this.endpointResponse = EndpointResponse(block)
        }
    }
}

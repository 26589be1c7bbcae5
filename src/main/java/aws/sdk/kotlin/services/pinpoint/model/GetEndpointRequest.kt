/*
 * Carries the two identifiers for an endpoint lookup as an immutable value that is assembled
 * through Builder. build does no validation, so either identifier may be null. The companion's
 * invoke and copy both apply a caller's block to a Builder before build runs, and the fields are
 * compared and hashed in declaration order.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class GetEndpointRequest private constructor(builder: Builder) {
    public val applicationId: kotlin.String? = builder.applicationId
    public val endpointId: kotlin.String? = builder.endpointId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEndpointRequest(")
        append("applicationId=$applicationId,")
        append("endpointId=$endpointId)")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        // This combines the fields in order. For example, applicationId null and endpointId
        // hashing to 5 gives 31*0+5 = 5, while only applicationId hashing to 5 gives 155.
        result = 31 * result + (endpointId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEndpointRequest

        if (applicationId != other.applicationId) return false
        // Both identifiers must match. A null matches only another null.
        if (endpointId != other.endpointId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetEndpointRequest = Builder(this).apply(block).build()

    public class Builder {
        public var applicationId: kotlin.String? = null
        public var endpointId: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetEndpointRequest): this() {
            this.applicationId = x.applicationId
            this.endpointId = x.endpointId
        }

        @PublishedApi
        internal fun build(): GetEndpointRequest = GetEndpointRequest(this)
    }
}

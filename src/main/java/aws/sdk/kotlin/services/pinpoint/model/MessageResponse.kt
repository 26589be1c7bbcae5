/*
 * Holds the reply to a send-message call: the application id, the request id and two result maps
 * keyed by address or endpoint. Instances are built only through Builder. The companion invoke
 * runs a configuration block on an empty Builder, and copy starts a Builder from an existing
 * instance, so fields left untouched carry over. equals, hashCode and toString all cover the same
 * four properties.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class MessageResponse private constructor(builder: Builder) {
    /**
     * The unique identifier for the application that the message was sent from.
     */
    public val applicationId: kotlin.String? = builder.applicationId

    /**
     * A map that contains a multipart response for each address to send the message to.
     */
    public val endpointResult: Map<kotlin.String, EndpointMessageResult>? = builder.endpointResult

    /**
     * The identifier for original request.
     */
    public val requestId: kotlin.String? = builder.requestId

    /**
     * A map that indicates which endpoints the message was or wasn't sent to.
     */
    public val result: Map<kotlin.String, MessageResult>? = builder.result

    override fun toString(): String = buildString {
        append("MessageResponse(")
        append("applicationId=$applicationId,")
        append("endpointResult=$endpointResult,")
        append("requestId=$requestId,")
        append("result=$result)")
    }

    override fun hashCode(): Int {
        // Each field is folded in as 31 * acc + hash, with null counting as 0, so field order
        // changes the value; an instance with every field null hashes to 0.
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (endpointResult?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        // The local var named result shadows the property, so this.result is needed to reach the
        // map.
        result = 31 * result + (this.result?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a subclass instance never equals this one even
        // with equal fields.
        if (other == null || this::class != other::class) return false

        other as MessageResponse

        if (applicationId != other.applicationId) return false
        if (endpointResult != other.endpointResult) return false
        if (requestId != other.requestId) return false
        if (result != other.result) return false

        return true
    }

    /**
     * With the default empty block, copy gives a field-for-field duplicate whose maps are the same
     * references as the source's.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MessageResponse = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MessageResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var applicationId: kotlin.String? = null

        public var endpointResult: Map<kotlin.String, EndpointMessageResult>? = null

        public var requestId: kotlin.String? = null

        public var result: Map<kotlin.String, MessageResult>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MessageResponse) : this() {
            this.applicationId = x.applicationId
            this.endpointResult = x.endpointResult
            this.requestId = x.requestId
            this.result = x.result
        }

        @PublishedApi
        internal fun build(): MessageResponse = MessageResponse(this)
    }
}

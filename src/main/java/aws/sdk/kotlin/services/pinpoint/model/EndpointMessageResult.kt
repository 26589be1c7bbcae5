/*
 * Reports what happened to one message sent to one endpoint: its address, status, message id,
 * downstream code and text, and any replacement device token. It is built only through Builder,
 * through the companion invoke or through copy. Every field is nullable, so a reader must handle a
 * missing statusCode or deliveryStatus.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * Provides information about the delivery of a message to one endpoint.
 */
public class EndpointMessageResult private constructor(builder: Builder) {
    /**
     * The endpoint address that the message was delivered to.
     */
    public val address: String? = builder.address

    /**
     * The delivery status of the message.
     */
    public val deliveryStatus: DeliveryStatus? = builder.deliveryStatus

    /**
     * The unique identifier for the message.
     */
    public val messageId: String? = builder.messageId

    /**
     * The downstream service status code for delivering the message.
     */
    public val statusCode: Int? = builder.statusCode

    /**
     * The status message for delivering the message.
     */
    public val statusMessage: String? = builder.statusMessage

    /**
     * The updated device registration token for the endpoint, if any.
     */
    public val updatedToken: String? = builder.updatedToken

    override fun toString(): String = buildString {
        append("EndpointMessageResult(")
        append("address=$address,")
        append("deliveryStatus=$deliveryStatus,")
        append("messageId=$messageId,")
        append("statusCode=$statusCode,")
        append("statusMessage=$statusMessage,")
        append("updatedToken=$updatedToken)")
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (deliveryStatus?.hashCode() ?: 0)
        result = 31 * result + (messageId?.hashCode() ?: 0)
        // statusCode is an Int and hashes to its own value. With only statusCode=200 set, the
        // steps give 0, 0, 0, 200, then 31*200=6200 and 31*6200=192200.
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (updatedToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality needs the same class and all six fields equal. Two SdkUnknown delivery statuses
     * match when their strings match, while known statuses match only when they are the same
     * singleton.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointMessageResult

        if (address != other.address) return false
        if (deliveryStatus != other.deliveryStatus) return false
        if (messageId != other.messageId) return false
        if (statusCode != other.statusCode) return false
        if (statusMessage != other.statusMessage) return false
        if (updatedToken != other.updatedToken) return false

        return true
    }

    /**
     * copy seeds a builder with all six fields through the internal constructor, so a block that
     * sets only updatedToken keeps the other five values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): EndpointMessageResult = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EndpointMessageResult = Builder().apply(block).build()
    }

    public class Builder {
        public var address: String? = null

        public var deliveryStatus: DeliveryStatus? = null

        public var messageId: String? = null

        public var statusCode: Int? = null

        public var statusMessage: String? = null

        public var updatedToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: EndpointMessageResult) : this() {
            this.address = x.address
            this.deliveryStatus = x.deliveryStatus
            this.messageId = x.messageId
            this.statusCode = x.statusCode
            this.statusMessage = x.statusMessage
            this.updatedToken = x.updatedToken
        }

        @PublishedApi
        internal fun build(): EndpointMessageResult = EndpointMessageResult(this)
    }
}

/*
 * Holds the delivery outcome for one message recipient: status enum, downstream status code and
 * message, message id and any refreshed device token. It is built only through Builder, either
 * from scratch through the companion invoke or seeded from an existing instance by copy. equals,
 * hashCode and toString each use all five properties in the same order, so instances with equal
 * fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class MessageResult private constructor(builder: Builder) {
    /**
     * The delivery status of the message.
     */
    public val deliveryStatus: DeliveryStatus? = builder.deliveryStatus

    /**
     * The unique identifier for the recipient that the message was delivered to (if applicable).
     */
    public val messageId: kotlin.String? = builder.messageId

    /**
     * The downstream service status code for delivering the message.
     */
    public val statusCode: kotlin.Int? = builder.statusCode

    /**
     * The status message for delivering the message.
     */
    public val statusMessage: kotlin.String? = builder.statusMessage

    /**
     * The updated device registration token for the endpoint, if any.
     */
    public val updatedToken: kotlin.String? = builder.updatedToken

    override fun toString(): String = buildString {
        append("MessageResult(")
        append("deliveryStatus=$deliveryStatus,")
        append("messageId=$messageId,")
        append("statusCode=$statusCode,")
        append("statusMessage=$statusMessage,")
        append("updatedToken=$updatedToken)")
    }

    override fun hashCode(): Int {
        // Worked example: with only statusCode = 200 set, the fold goes 0, 0, 31*0+200 = 200,
        // 31*200 = 6200, 31*6200 = 192200.
        var result = deliveryStatus?.hashCode() ?: 0
        result = 31 * result + (messageId?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        result = 31 * result + (statusMessage?.hashCode() ?: 0)
        result = 31 * result + (updatedToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class equality rather than an is check keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as MessageResult

        // deliveryStatus is compared with its own equals, so two SdkUnknown values with the same
        // string match.
        if (deliveryStatus != other.deliveryStatus) return false
        if (messageId != other.messageId) return false
        if (statusCode != other.statusCode) return false
        if (statusMessage != other.statusMessage) return false
        if (updatedToken != other.updatedToken) return false

        return true
    }

    /**
     * The block runs on a Builder already holding this instance's values, so setting only
     * statusCode keeps the other four fields.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MessageResult = Builder(this).apply(block).build()

    public companion object {
        // Lets callers write MessageResult { statusCode = 200 }; any property the block leaves
        // unset stays null.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MessageResult = Builder().apply(block).build()
    }

    public class Builder {
        public var deliveryStatus: DeliveryStatus? = null

        public var messageId: kotlin.String? = null

        public var statusCode: kotlin.Int? = null

        public var statusMessage: kotlin.String? = null

        public var updatedToken: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MessageResult) : this() {
            this.deliveryStatus = x.deliveryStatus
            this.messageId = x.messageId
            this.statusCode = x.statusCode
            this.statusMessage = x.statusMessage
            this.updatedToken = x.updatedToken
        }

        @PublishedApi
        internal fun build(): MessageResult = MessageResult(this)
    }
}

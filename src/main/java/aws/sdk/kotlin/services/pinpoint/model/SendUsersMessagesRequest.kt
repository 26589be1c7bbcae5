/*
 * Wraps the input of SendUsersMessages: the application id plus the SendUsersMessageRequest that
 * holds the message and its users. Construction, copying, equality and hashing follow the same
 * Builder-based immutable-value pattern as the other model classes.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The input of SendUsersMessages.
 */
public class SendUsersMessagesRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the application.
     */
    public val applicationId: String? = builder.applicationId

    /**
     * The message and the users to send it to.
     */
    public val sendUsersMessageRequest: SendUsersMessageRequest? = builder.sendUsersMessageRequest

    override fun toString(): String = buildString {
        append("SendUsersMessagesRequest(")
        append("applicationId=$applicationId,")
        append("sendUsersMessageRequest=$sendUsersMessageRequest)")
    }

    /**
     * A null property counts as 0. With applicationId null and a request hashing to 9, the result
     * is 31*0 + 9 = 9.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (sendUsersMessageRequest?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendUsersMessagesRequest

        if (applicationId != other.applicationId) return false
        // The nested request compares by its own equals, which checks both its message
        // configuration and its user map.
        if (sendUsersMessageRequest != other.sendUsersMessageRequest) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SendUsersMessagesRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SendUsersMessagesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var applicationId: String? = null

        public var sendUsersMessageRequest: SendUsersMessageRequest? = null

        public constructor()

        /**
         * Fills the Builder from x, so that copy can, for example, replace just the application id
         * while keeping the same nested request object.
         */
        @PublishedApi
        internal constructor(x: SendUsersMessagesRequest) : this() {
            this.applicationId = x.applicationId
            this.sendUsersMessageRequest = x.sendUsersMessageRequest
        }

        @PublishedApi
        internal fun build(): SendUsersMessagesRequest = SendUsersMessagesRequest(this)
    }
}

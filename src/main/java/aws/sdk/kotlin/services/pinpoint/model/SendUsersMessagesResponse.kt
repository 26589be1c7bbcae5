/*
 * Holds the single nullable result of a send-users-messages call as an immutable object. Instances
 * come only from the Builder, either fresh through the companion invoke or seeded from an existing
 * object through copy. Equality, hashing and printing all follow that one field.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The output of SendUsersMessages.
 */
public class SendUsersMessagesResponse private constructor(builder: Builder) {
    /**
     * The result of the send, by user and endpoint.
     */
    public val sendUsersMessageResponse: SendUsersMessageResponse? = builder.sendUsersMessageResponse

    override fun toString(): String = buildString {
        append("SendUsersMessagesResponse(")
        append("sendUsersMessageResponse=$sendUsersMessageResponse)")
    }

    override fun hashCode(): Int {
        // The hash is the wrapped value's hash, or 0 when it is null, so two empty responses hash
        // alike and also compare equal.
        var result = sendUsersMessageResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendUsersMessagesResponse

        if (sendUsersMessageResponse != other.sendUsersMessageResponse) return false

        return true
    }

    /**
     * The builder starts from this object's value and block may overwrite it; this object is left
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SendUsersMessagesResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SendUsersMessagesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var sendUsersMessageResponse: SendUsersMessageResponse? = null

        public constructor()

        /**
         * Internal but published, because the public inline copy is inlined into callers and may
         * only reach published members.
         */
        @PublishedApi
        internal constructor(x: SendUsersMessagesResponse) : this() {
            this.sendUsersMessageResponse = x.sendUsersMessageResponse
        }

        @PublishedApi
        internal fun build(): SendUsersMessagesResponse = SendUsersMessagesResponse(this)
    }
}

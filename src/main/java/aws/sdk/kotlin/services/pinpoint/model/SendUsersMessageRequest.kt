/*
 * Pairs a DirectMessageConfiguration with a map from user id to EndpointSendConfiguration, naming
 * the users a message goes to. It is an immutable value: the Builder collects both properties, and
 * copy and the companion invoke finish through build and the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * Specifies a message and the users to send it to.
 */
public class SendUsersMessageRequest private constructor(builder: Builder) {
    /**
     * The message, for each channel.
     */
    public val messageConfiguration: DirectMessageConfiguration? = builder.messageConfiguration

    /**
     * The users to send the message to, by user id, each with its own overrides.
     */
    public val users: Map<String, EndpointSendConfiguration>? = builder.users

    override fun toString(): String = buildString {
        append("SendUsersMessageRequest(")
        append("messageConfiguration=$messageConfiguration,")
        append("users=$users)")
    }

    /**
     * With messageConfiguration null and users an empty map, the hash is 31*0 + 0 = 0, because an
     * empty map hashes to 0 under the Map contract. An instance with both properties null also
     * hashes to 0, yet equals still tells the two apart.
     */
    override fun hashCode(): Int {
        var result = messageConfiguration?.hashCode() ?: 0
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendUsersMessageRequest

        if (messageConfiguration != other.messageConfiguration) return false
        // Map equality ignores entry order and compares each user's send configuration by its own
        // equals.
        if (users != other.users) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SendUsersMessageRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SendUsersMessageRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var messageConfiguration: DirectMessageConfiguration? = null

        public var users: Map<String, EndpointSendConfiguration>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SendUsersMessageRequest) : this() {
            this.messageConfiguration = x.messageConfiguration
            this.users = x.users
        }

        @PublishedApi
        internal fun build(): SendUsersMessageRequest = SendUsersMessageRequest(this)
    }
}

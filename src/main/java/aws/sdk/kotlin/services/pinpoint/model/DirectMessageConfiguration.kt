/*
 * Holds the per-channel message for a direct send and has only an ADM slot. Example sets it inside
 * SendUsersMessageRequest.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The message to send, for each channel.
 */
public class DirectMessageConfiguration private constructor(builder: Builder) {
    /**
     * The message for the ADM channel.
     */
    public val admMessage: AdmMessage? = builder.admMessage

    override fun toString(): String = buildString {
        append("DirectMessageConfiguration(")
        append("admMessage=$admMessage)")
    }

    override fun hashCode(): Int {
        var result = admMessage?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DirectMessageConfiguration

        // Delegates to AdmMessage's equals, which compares all sixteen of its fields, so a
        // difference in any one of them makes the configurations unequal.
        if (admMessage != other.admMessage) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DirectMessageConfiguration = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DirectMessageConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var admMessage: AdmMessage? = null

        public constructor()

        @PublishedApi
        internal constructor(x: DirectMessageConfiguration) : this() {
            this.admMessage = x.admMessage
        }

        @PublishedApi
        internal fun build(): DirectMessageConfiguration = DirectMessageConfiguration(this)
    }
}

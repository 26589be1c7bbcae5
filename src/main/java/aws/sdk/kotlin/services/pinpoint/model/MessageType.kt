/*
 * Maps the message-type strings to typed values: two fixed objects for the known strings, and
 * SdkUnknown to keep any other string. toString returns the raw value, so a parsed value turns
 * back into the same text.
 */
package aws.sdk.kotlin.services.pinpoint.model

public sealed class MessageType {
    public abstract val value: String

    public object Promotional : MessageType() {
        override val value: String
            get() = "PROMOTIONAL"

        override fun toString(): String = value
    }

    public object Transactional : MessageType() {
        override val value: String
            get() = "TRANSACTIONAL"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : MessageType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "promotional" yields SdkUnknown("promotional"),
         * not Promotional.
         */
        public fun fromValue(str: String): MessageType =
            when (str) {
                "PROMOTIONAL" -> Promotional
                "TRANSACTIONAL" -> Transactional
                else -> SdkUnknown(str)
            }

        /**
         * Lists only the two known objects and never includes SdkUnknown values.
         */
        public fun values(): List<MessageType> = listOf(Promotional, Transactional)
    }
}

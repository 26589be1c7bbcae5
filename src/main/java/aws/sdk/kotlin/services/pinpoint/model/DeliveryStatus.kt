/*
 * Maps the seven delivery status strings to singletons, and fromValue wraps any other string in
 * SdkUnknown so that value returns it unchanged. values() returns the seven known statuses in
 * declaration order and never includes SdkUnknown.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The delivery status of a message. SdkUnknown keeps a value that this list does not know.
 */
public sealed class DeliveryStatus {
    public abstract val value: String

    public object Successful : DeliveryStatus() {
        override val value: String
            get() = "SUCCESSFUL"

        override fun toString(): String = value
    }

    public object Throttled : DeliveryStatus() {
        override val value: String
            get() = "THROTTLED"

        override fun toString(): String = value
    }

    public object TemporaryFailure : DeliveryStatus() {
        override val value: String
            get() = "TEMPORARY_FAILURE"

        override fun toString(): String = value
    }

    public object PermanentFailure : DeliveryStatus() {
        override val value: String
            get() = "PERMANENT_FAILURE"

        override fun toString(): String = value
    }

    public object UnknownFailure : DeliveryStatus() {
        override val value: String
            get() = "UNKNOWN_FAILURE"

        override fun toString(): String = value
    }

    public object OptOut : DeliveryStatus() {
        override val value: String
            get() = "OPT_OUT"

        override fun toString(): String = value
    }

    public object Duplicate : DeliveryStatus() {
        override val value: String
            get() = "DUPLICATE"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : DeliveryStatus() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact. "THROTTLED" gives Throttled, while "throttled" or an empty string
         * becomes an SdkUnknown holding that same string.
         */
        public fun fromValue(str: String): DeliveryStatus =
            when (str) {
                "SUCCESSFUL" -> Successful
                "THROTTLED" -> Throttled
                "TEMPORARY_FAILURE" -> TemporaryFailure
                "PERMANENT_FAILURE" -> PermanentFailure
                "UNKNOWN_FAILURE" -> UnknownFailure
                "OPT_OUT" -> OptOut
                "DUPLICATE" -> Duplicate
                else -> SdkUnknown(str)
            }

        /**
         * A when over a DeliveryStatus still needs an SdkUnknown or else branch, because that
         * class can hold any string.
         */
        public fun values(): List<DeliveryStatus> = listOf(Successful, Throttled, TemporaryFailure, PermanentFailure, UnknownFailure, OptOut, Duplicate)
    }
}

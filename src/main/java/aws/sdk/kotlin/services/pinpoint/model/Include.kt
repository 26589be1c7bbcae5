/*
 * Maps the wire strings ALL, ANY and NONE to singleton objects, and keeps any other string in
 * SdkUnknown so that a value outside the three still parses.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * How the groups of a segment are combined. SdkUnknown keeps a value that this list does not know.
 */
public sealed class Include {
    public abstract val value: String

    public object All : Include() {
        override val value: String
            get() = "ALL"

        override fun toString(): String = value
    }

    public object Any : Include() {
        override val value: String
            get() = "ANY"

        override fun toString(): String = value
    }

    public object None : Include() {
        override val value: String
            get() = "NONE"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : Include() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ALL" gives All, while "all" becomes
         * SdkUnknown("all"), whose value and toString return the string as given.
         */
        public fun fromValue(str: String): Include =
            when (str) {
                "ALL" -> All
                "ANY" -> Any
                "NONE" -> None
                else -> SdkUnknown(str)
            }

        /**
         * Lists only the three known objects, never an SdkUnknown.
         */
        public fun values(): List<Include> = listOf(All, Any, None)
    }
}

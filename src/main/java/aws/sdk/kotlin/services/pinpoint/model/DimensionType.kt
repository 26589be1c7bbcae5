/*
 * Maps INCLUSIVE and EXCLUSIVE to singletons for set dimensions, with SdkUnknown for any other
 * string. Example uses Inclusive for its country dimensions.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * How a set dimension selects endpoints. SdkUnknown keeps a value that this list does not know.
 */
public sealed class DimensionType {
    public abstract val value: String

    public object Inclusive : DimensionType() {
        override val value: String
            get() = "INCLUSIVE"

        override fun toString(): String = value
    }

    public object Exclusive : DimensionType() {
        override val value: String
            get() = "EXCLUSIVE"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : DimensionType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Exact match only, so "Exclusive" in mixed case becomes SdkUnknown("Exclusive").
         */
        public fun fromValue(str: String): DimensionType =
            when (str) {
                "INCLUSIVE" -> Inclusive
                "EXCLUSIVE" -> Exclusive
                else -> SdkUnknown(str)
            }

        public fun values(): List<DimensionType> = listOf(Inclusive, Exclusive)
    }
}

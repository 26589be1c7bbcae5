/*
 * Maps the INCLUSIVE and EXCLUSIVE strings to singletons and wraps any other string in SdkUnknown.
 * Two SdkUnknown values are equal when their strings match.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * How an attribute dimension selects endpoints. SdkUnknown keeps a value that this list does not know.
 */
public sealed class AttributeType {
    public abstract val value: String

    public object Inclusive : AttributeType() {
        override val value: String
            get() = "INCLUSIVE"

        override fun toString(): String = value
    }

    public object Exclusive : AttributeType() {
        override val value: String
            get() = "EXCLUSIVE"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : AttributeType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact, so "inclusive" in lower case becomes SdkUnknown("inclusive").
         */
        public fun fromValue(str: String): AttributeType =
            when (str) {
                "INCLUSIVE" -> Inclusive
                "EXCLUSIVE" -> Exclusive
                else -> SdkUnknown(str)
            }

        public fun values(): List<AttributeType> = listOf(Inclusive, Exclusive)
    }
}

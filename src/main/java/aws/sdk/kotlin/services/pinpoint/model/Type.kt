/*
 * Maps wire strings to a fixed set of singleton objects, plus a catch-all that keeps any
 * unrecognised text. A value read from the service can therefore be written back unchanged through
 * value.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * How the dimensions of a group are combined. SdkUnknown keeps a value that this list does not know.
 */
public sealed class Type {
    public abstract val value: String

    public object All : Type() {
        override val value: String
            get() = "ALL"

        override fun toString(): String = value
    }

    /**
     * Inside this class the name Any means this object, not kotlin.Any.
     */
    public object Any : Type() {
        override val value: String
            get() = "ANY"

        override fun toString(): String = value
    }

    public object None : Type() {
        override val value: String
            get() = "NONE"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : Type() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * The match is exact and case-sensitive: "ANY" gives Any, but "any" gives
         * SdkUnknown("any").
         */
        public fun fromValue(str: String): Type =
            when (str) {
                "ALL" -> All
                "ANY" -> Any
                "NONE" -> None
                else -> SdkUnknown(str)
            }

        /**
         * Lists only the three known objects; SdkUnknown values never appear here.
         */
        public fun values(): List<Type> = listOf(All, Any, None)
    }
}

package aws.sdk.kotlin.services.pinpoint.model

/**
 * How the base segments of a group are combined. SdkUnknown keeps a value that this list does not know.
 */
public sealed class SourceType {
    public abstract val value: String

    public object All : SourceType() {
        override val value: String
            get() = "ALL"

        override fun toString(): String = value
    }

    public object Any : SourceType() {
        override val value: String
            get() = "ANY"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : SourceType() {
        override fun toString(): String = value
    }

    public companion object {
        public fun fromValue(str: String): SourceType =
            when (str) {
                "ALL" -> All
                "ANY" -> Any
                else -> SdkUnknown(str)
            }

        public fun values(): List<SourceType> = listOf(All, Any)
    }
}

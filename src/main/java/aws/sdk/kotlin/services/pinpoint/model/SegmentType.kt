/*
 * Maps a segment type's wire string to one of two singleton objects, or to SdkUnknown, which keeps
 * any other string. The value property and toString give the string back.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * How a segment was made. SdkUnknown keeps a value that this list does not know.
 */
public sealed class SegmentType {
    public abstract val value: String

    public object Dimensional : SegmentType() {
        override val value: String
            get() = "DIMENSIONAL"

        override fun toString(): String = value
    }

    public object Import : SegmentType() {
        override val value: String
            get() = "IMPORT"

        override fun toString(): String = value
    }

    /**
     * Data-class equality matches only another SdkUnknown. So SdkUnknown("IMPORT") built directly
     * is not equal to Import.
     */
    public data class SdkUnknown(override val value: String) : SegmentType() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "import" becomes SdkUnknown("import") rather
         * than Import.
         */
        public fun fromValue(str: String): SegmentType =
            when (str) {
                "DIMENSIONAL" -> Dimensional
                "IMPORT" -> Import
                else -> SdkUnknown(str)
            }

        /**
         * Returns only the two known objects; no SdkUnknown value is ever included.
         */
        public fun values(): List<SegmentType> = listOf(Dimensional, Import)
    }
}

/*
 * Models a string-valued mode as two known singletons plus a wrapper that keeps any other string
 * unchanged.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * A mode value: one of the known values or an unrecognized one kept as-is.
 */
sealed class Mode {

    abstract val value: String

    object Delivery : Mode() {
        override val value: String = "DELIVERY"
        override fun toString(): String = value
    }

    object Filter : Mode() {
        override val value: String = "FILTER"
        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : Mode() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "delivery" becomes SdkUnknown rather than
         * Delivery.
         */
        fun fromValue(str: String): Mode = when(str) {
            "DELIVERY" -> Delivery
            "FILTER" -> Filter
            else -> SdkUnknown(str)
        }

        /**
         * Lists the known values only, so SdkUnknown never appears.
         */
        fun values(): List<Mode> = listOf(
            Delivery,
            Filter
        )
    }
}

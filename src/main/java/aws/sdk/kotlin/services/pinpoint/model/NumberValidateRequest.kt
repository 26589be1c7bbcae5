/*
 * Holds a phone number and an optional country code to validate, as an immutable value made by its
 * Builder. Both values are stored exactly as given, with no format or length check.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * Specifies a phone number to validate.
 */
public class NumberValidateRequest private constructor(builder: Builder) {
    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, of the country or region where the number was registered.
     */
    public val isoCountryCode: String? = builder.isoCountryCode

    /**
     * The phone number to validate.
     */
    public val phoneNumber: String? = builder.phoneNumber

    override fun toString(): String = buildString {
        append("NumberValidateRequest(")
        append("isoCountryCode=$isoCountryCode,")
        append("phoneNumber=$phoneNumber)")
    }

    /**
     * The hash combines isoCountryCode and then phoneNumber. With isoCountryCode null and
     * phoneNumber "a", it is 31 * 0 + 97 = 97.
     */
    override fun hashCode(): Int {
        var result = isoCountryCode?.hashCode() ?: 0
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NumberValidateRequest

        // Both fields compare as plain strings. The same number written with different spacing, or
        // a country code in a different case, therefore counts as a different request.
        if (isoCountryCode != other.isoCountryCode) return false
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NumberValidateRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NumberValidateRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var isoCountryCode: String? = null

        public var phoneNumber: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: NumberValidateRequest) : this() {
            this.isoCountryCode = x.isoCountryCode
            this.phoneNumber = x.phoneNumber
        }

        @PublishedApi
        internal fun build(): NumberValidateRequest = NumberValidateRequest(this)
    }
}

package aws.sdk.kotlin.services.pinpoint.model

/**
 * Provides information about a phone number.
 */
public class NumberValidateResponse private constructor(builder: Builder) {
    /**
     * The carrier or service provider that the number is registered with.
     */
    public val carrier: String? = builder.carrier

    /**
     * The city where the number was registered.
     */
    public val city: String? = builder.city

    /**
     * The cleansed number, in E.164 format.
     */
    public val cleansedPhoneNumberE164: String? = builder.cleansedPhoneNumberE164

    /**
     * The cleansed number, in the format of its country or region.
     */
    public val cleansedPhoneNumberNational: String? = builder.cleansedPhoneNumberNational

    /**
     * The country or region where the number was registered.
     */
    public val country: String? = builder.country

    /**
     * The two-character code, in ISO 3166-1 alpha-2 format, of that country or region.
     */
    public val countryCodeIso2: String? = builder.countryCodeIso2

    /**
     * The numeric code of that country or region.
     */
    public val countryCodeNumeric: String? = builder.countryCodeNumeric

    /**
     * The county where the number was registered.
     */
    public val county: String? = builder.county

    /**
     * The country code that was sent in the request.
     */
    public val originalCountryCodeIso2: String? = builder.originalCountryCodeIso2

    /**
     * The phone number that was sent in the request.
     */
    public val originalPhoneNumber: String? = builder.originalPhoneNumber

    /**
     * The type of the number: MOBILE, LANDLINE, VOIP, INVALID, PREPAID or OTHER.
     */
    public val phoneType: String? = builder.phoneType

    /**
     * The code of the type: 0 MOBILE, 1 LANDLINE, 2 VOIP, 3 INVALID, 4 OTHER, 5 PREPAID.
     */
    public val phoneTypeCode: Int? = builder.phoneTypeCode

    /**
     * The time zone of the location where the number was registered.
     */
    public val timezone: String? = builder.timezone

    /**
     * The postal code of the location where the number was registered.
     */
    public val zipCode: String? = builder.zipCode

    override fun toString(): String = buildString {
        append("NumberValidateResponse(")
        append("carrier=$carrier,")
        append("city=$city,")
        append("cleansedPhoneNumberE164=$cleansedPhoneNumberE164,")
        append("cleansedPhoneNumberNational=$cleansedPhoneNumberNational,")
        append("country=$country,")
        append("countryCodeIso2=$countryCodeIso2,")
        append("countryCodeNumeric=$countryCodeNumeric,")
        append("county=$county,")
        append("originalCountryCodeIso2=$originalCountryCodeIso2,")
        append("originalPhoneNumber=$originalPhoneNumber,")
        append("phoneType=$phoneType,")
        append("phoneTypeCode=$phoneTypeCode,")
        append("timezone=$timezone,")
        append("zipCode=$zipCode)")
    }

    override fun hashCode(): Int {
        var result = carrier?.hashCode() ?: 0
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (cleansedPhoneNumberE164?.hashCode() ?: 0)
        result = 31 * result + (cleansedPhoneNumberNational?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryCodeIso2?.hashCode() ?: 0)
        result = 31 * result + (countryCodeNumeric?.hashCode() ?: 0)
        result = 31 * result + (county?.hashCode() ?: 0)
        result = 31 * result + (originalCountryCodeIso2?.hashCode() ?: 0)
        result = 31 * result + (originalPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (phoneType?.hashCode() ?: 0)
        result = 31 * result + (phoneTypeCode?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NumberValidateResponse

        if (carrier != other.carrier) return false
        if (city != other.city) return false
        if (cleansedPhoneNumberE164 != other.cleansedPhoneNumberE164) return false
        if (cleansedPhoneNumberNational != other.cleansedPhoneNumberNational) return false
        if (country != other.country) return false
        if (countryCodeIso2 != other.countryCodeIso2) return false
        if (countryCodeNumeric != other.countryCodeNumeric) return false
        if (county != other.county) return false
        if (originalCountryCodeIso2 != other.originalCountryCodeIso2) return false
        if (originalPhoneNumber != other.originalPhoneNumber) return false
        if (phoneType != other.phoneType) return false
        if (phoneTypeCode != other.phoneTypeCode) return false
        if (timezone != other.timezone) return false
        if (zipCode != other.zipCode) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NumberValidateResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): NumberValidateResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var carrier: String? = null

        public var city: String? = null

        public var cleansedPhoneNumberE164: String? = null

        public var cleansedPhoneNumberNational: String? = null

        public var country: String? = null

        public var countryCodeIso2: String? = null

        public var countryCodeNumeric: String? = null

        public var county: String? = null

        public var originalCountryCodeIso2: String? = null

        public var originalPhoneNumber: String? = null

        public var phoneType: String? = null

        public var phoneTypeCode: Int? = null

        public var timezone: String? = null

        public var zipCode: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: NumberValidateResponse) : this() {
            this.carrier = x.carrier
            this.city = x.city
            this.cleansedPhoneNumberE164 = x.cleansedPhoneNumberE164
            this.cleansedPhoneNumberNational = x.cleansedPhoneNumberNational
            this.country = x.country
            this.countryCodeIso2 = x.countryCodeIso2
            this.countryCodeNumeric = x.countryCodeNumeric
            this.county = x.county
            this.originalCountryCodeIso2 = x.originalCountryCodeIso2
            this.originalPhoneNumber = x.originalPhoneNumber
            this.phoneType = x.phoneType
            this.phoneTypeCode = x.phoneTypeCode
            this.timezone = x.timezone
            this.zipCode = x.zipCode
        }

        @PublishedApi
        internal fun build(): NumberValidateResponse = NumberValidateResponse(this)
    }
}

/*
 * Reads a NumberValidateResponse out of one JSON object supplied through a Deserializer. Each of
 * the fourteen field descriptors maps one JSON key to one builder property. The object descriptor
 * groups them so deserializeStruct can resolve keys to field indexes, and the loop assigns each
 * value as it arrives. Properties whose keys never appear stay unset in the built response.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.NumberValidateResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer is consumed through a single JSON object. The payload entry point supplies one
 * that wraps the whole response body.
 */
fun deserializeNumberValidateResponseDocument(deserializer: Deserializer): NumberValidateResponse {
        val builder = NumberValidateResponse.Builder()
        val CARRIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Carrier"))
        val CITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("City"))
        val CLEANSEDPHONENUMBERE164_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CleansedPhoneNumberE164"))
        val CLEANSEDPHONENUMBERNATIONAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CleansedPhoneNumberNational"))
        val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Country"))
        val COUNTRYCODEISO2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CountryCodeIso2"))
        // CountryCodeNumeric is declared with the string kind, so its value is read with
        // deserializeString rather than as a number.
        val COUNTRYCODENUMERIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CountryCodeNumeric"))
        val COUNTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("County"))
        val ORIGINALCOUNTRYCODEISO2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginalCountryCodeIso2"))
        val ORIGINALPHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OriginalPhoneNumber"))
        val PHONETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneType"))
        // PhoneTypeCode is the only integer-kind field, and its branch below is the only one that
        // calls deserializeInt.
        val PHONETYPECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("PhoneTypeCode"))
        val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timezone"))
        val ZIPCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ZipCode"))
        val descriptorBuilder = SdkObjectDescriptor.Builder()
        descriptorBuilder.field(CARRIER_DESCRIPTOR)
        descriptorBuilder.field(CITY_DESCRIPTOR)
        descriptorBuilder.field(CLEANSEDPHONENUMBERE164_DESCRIPTOR)
        descriptorBuilder.field(CLEANSEDPHONENUMBERNATIONAL_DESCRIPTOR)
        descriptorBuilder.field(COUNTRY_DESCRIPTOR)
        descriptorBuilder.field(COUNTRYCODEISO2_DESCRIPTOR)
        descriptorBuilder.field(COUNTRYCODENUMERIC_DESCRIPTOR)
        descriptorBuilder.field(COUNTY_DESCRIPTOR)
        descriptorBuilder.field(ORIGINALCOUNTRYCODEISO2_DESCRIPTOR)
        descriptorBuilder.field(ORIGINALPHONENUMBER_DESCRIPTOR)
        descriptorBuilder.field(PHONETYPE_DESCRIPTOR)
        descriptorBuilder.field(PHONETYPECODE_DESCRIPTOR)
        descriptorBuilder.field(TIMEZONE_DESCRIPTOR)
        descriptorBuilder.field(ZIPCODE_DESCRIPTOR)
        // Only fields registered above can be matched by the loop. A JSON key whose descriptor was
        // not added here falls through to skipValue.
        val OBJ_DESCRIPTOR = descriptorBuilder.build()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex reports which descriptor the next key matches. For example,
                // {"City":"Paris","Extra":true} sets city, the unmatched Extra key goes to
                // skipValue, and then null ends the loop.
                when (findNextFieldIndex()) {
                CARRIER_DESCRIPTOR.index -> builder.carrier = deserializeString()
                CITY_DESCRIPTOR.index -> builder.city = deserializeString()
                CLEANSEDPHONENUMBERE164_DESCRIPTOR.index -> builder.cleansedPhoneNumberE164 = deserializeString()
                CLEANSEDPHONENUMBERNATIONAL_DESCRIPTOR.index -> builder.cleansedPhoneNumberNational = deserializeString()
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializeString()
                COUNTRYCODEISO2_DESCRIPTOR.index -> builder.countryCodeIso2 = deserializeString()
                COUNTRYCODENUMERIC_DESCRIPTOR.index -> builder.countryCodeNumeric = deserializeString()
                COUNTY_DESCRIPTOR.index -> builder.county = deserializeString()
                ORIGINALCOUNTRYCODEISO2_DESCRIPTOR.index -> builder.originalCountryCodeIso2 = deserializeString()
                ORIGINALPHONENUMBER_DESCRIPTOR.index -> builder.originalPhoneNumber = deserializeString()
                PHONETYPE_DESCRIPTOR.index -> builder.phoneType = deserializeString()
                PHONETYPECODE_DESCRIPTOR.index -> builder.phoneTypeCode = deserializeInt()
                TIMEZONE_DESCRIPTOR.index -> builder.timezone = deserializeString()
                ZIPCODE_DESCRIPTOR.index -> builder.zipCode = deserializeString()
                // A null index marks the end of the object, and this break is the loop's only
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty JSON object gives a response with no property set, and a key that repeats keeps its
    // last value.
    return builder.build()
}

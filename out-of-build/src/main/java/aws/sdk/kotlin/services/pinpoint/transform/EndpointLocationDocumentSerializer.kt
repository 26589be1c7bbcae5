/*
 * Writes one EndpointLocation as a JSON object through the smithy Serializer. Field descriptors
 * are built first and grouped into an object descriptor. The struct body then writes only the
 * properties that are set.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EndpointLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEndpointLocationDocument(serializer: Serializer, input: EndpointLocation) {
    // Descriptors are rebuilt on every call; each pairs a serial kind with the JSON key, so City
    // is written as a string under "City".
    val CITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("City"))
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Country"))
    // Latitude and Longitude use the Double kind, so a value such as 47.6 is written as a JSON
    // number rather than a string.
    val LATITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Latitude"))
    val LONGITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Longitude"))
    val POSTALCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PostalCode"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CITY_DESCRIPTOR)
        field(COUNTRY_DESCRIPTOR)
        field(LATITUDE_DESCRIPTOR)
        field(LONGITUDE_DESCRIPTOR)
        field(POSTALCODE_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as JSON null, so a location with only
        // city set produces an object holding just the "City" key.
        input.city?.let { field(CITY_DESCRIPTOR, it) }
        input.country?.let { field(COUNTRY_DESCRIPTOR, it) }
        input.latitude?.let { field(LATITUDE_DESCRIPTOR, it) }
        input.longitude?.let { field(LONGITUDE_DESCRIPTOR, it) }
        input.postalCode?.let { field(POSTALCODE_DESCRIPTOR, it) }
        input.region?.let { field(REGION_DESCRIPTOR, it) }
    }
}

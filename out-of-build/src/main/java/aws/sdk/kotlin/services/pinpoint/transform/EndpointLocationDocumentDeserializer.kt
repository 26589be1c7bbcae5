/*
 * Reads a JSON object into an EndpointLocation, with City, Country, PostalCode and Region as
 * strings and Latitude and Longitude as doubles. Descriptors are registered in an object
 * descriptor, then a loop matches each field index the deserializer reports to the builder
 * property it sets. build() runs once the object is exhausted.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EndpointLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEndpointLocationDocument(deserializer: Deserializer): EndpointLocation {
    val builder = EndpointLocation.Builder()
    val cityDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("City"))
    val countryDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Country"))
    // These two use SerialKind.Double, which matches the deserializeDouble calls that read them
    // below.
    val latitudeDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Latitude"))
    val longitudeDescriptor = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Longitude"))
    val postalCodeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PostalCode"))
    val regionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(cityDescriptor)
        field(countryDescriptor)
        field(latitudeDescriptor)
        field(longitudeDescriptor)
        field(postalCodeDescriptor)
        field(regionDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Each pass consumes exactly one key and its value; if a key appears twice, the later
        // value overwrites the earlier one in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                cityDescriptor.index -> builder.city = deserializeString()
                countryDescriptor.index -> builder.country = deserializeString()
                latitudeDescriptor.index -> builder.latitude = deserializeDouble()
                longitudeDescriptor.index -> builder.longitude = deserializeDouble()
                postalCodeDescriptor.index -> builder.postalCode = deserializeString()
                regionDescriptor.index -> builder.region = deserializeString()
                // Null marks the end of the object, and skipValue consumes the value of an unknown
                // key so the next lookup starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared keep the builder's initial values.
    return builder.build()
}

/*
 * Writes GpsCoordinates as a JSON object with Latitude and Longitude, leaving out whichever is
 * null.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.GpsCoordinates
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGpsCoordinatesDocument(serializer: Serializer, input: GpsCoordinates) {
    val LATITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Latitude"))
    val LONGITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Longitude"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATITUDE_DESCRIPTOR)
        field(LONGITUDE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Latitude 1.5 with a null longitude produces an object holding only Latitude. A null
        // field is omitted, not written as null.
        input.latitude?.let { field(LATITUDE_DESCRIPTOR, it) }
        input.longitude?.let { field(LONGITUDE_DESCRIPTOR, it) }
    }
}

/*
 * Reads a JSON object with Latitude and Longitude into GpsCoordinates. Each key is found by
 * descriptor and read as a number, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.GpsCoordinates
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGpsCoordinatesDocument(deserializer: Deserializer): GpsCoordinates {
    val builder = GpsCoordinates.Builder()
    val LATITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Latitude"))
    val LONGITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Longitude"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATITUDE_DESCRIPTOR)
        field(LONGITUDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both coordinates are read as Double values.
                LATITUDE_DESCRIPTOR.index -> builder.latitude = deserializeDouble()
                LONGITUDE_DESCRIPTOR.index -> builder.longitude = deserializeDouble()
                // A null index means the object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing coordinate stays null: {"Latitude": 1.5} gives latitude 1.5 and longitude null.
    return builder.build()
}

/*
 * Reads one JSON object into a GpsPointDimension: each key the deserializer reports is matched by
 * descriptor index, its value is stored on a builder, and the builder is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeGpsPointDimensionDocument(deserializer: Deserializer): GpsPointDimension {
    val builder = GpsPointDimension.Builder()
    val COORDINATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Coordinates"))
    val RANGEINKILOMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("RangeInKilometers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COORDINATES_DESCRIPTOR)
        field(RANGEINKILOMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Coordinates is a nested object, so the same deserializer goes to
                // deserializeGpsCoordinatesDocument to read it in place.
                COORDINATES_DESCRIPTOR.index -> builder.coordinates = deserializeGpsCoordinatesDocument(deserializer)
                RANGEINKILOMETERS_DESCRIPTOR.index -> builder.rangeInKilometers = deserializeDouble()
                // Null means no keys remain and ends the loop; an unmatched key is skipped so its
                // value is not read as the next field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

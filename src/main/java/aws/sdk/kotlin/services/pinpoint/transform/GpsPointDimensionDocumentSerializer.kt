/*
 * Writes a GpsPointDimension as a JSON object using the same Coordinates and RangeInKilometers
 * descriptors as deserializeGpsPointDimensionDocument; a name or kind changed on only one side
 * would make the reader skip that key.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeGpsPointDimensionDocument(serializer: Serializer, input: GpsPointDimension) {
    val COORDINATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Coordinates"))
    val RANGEINKILOMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("RangeInKilometers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COORDINATES_DESCRIPTOR)
        field(RANGEINKILOMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object rather than written as null, and the nested
        // coordinates are written by serializeGpsCoordinatesDocument.
        input.coordinates?.let { field(COORDINATES_DESCRIPTOR, it, ::serializeGpsCoordinatesDocument) }
        input.rangeInKilometers?.let { field(RANGEINKILOMETERS_DESCRIPTOR, it) }
    }
}

/*
 * Writes a SegmentLocation as a JSON object with optional Country and GPSPoint members, and hands
 * each member to its own nested-struct serializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentLocation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values, so every call rebuilds them; the JSON names given here become
 * the keys in the output.
 */
fun serializeSegmentLocationDocument(serializer: Serializer, input: SegmentLocation) {
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Country"))
    val GPSPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GPSPoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNTRY_DESCRIPTOR)
        field(GPSPOINT_DESCRIPTOR)
     }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null country or gpsPoint is skipped, so a location with both null serializes as an
        // empty object.
        input.country?.let { field(COUNTRY_DESCRIPTOR, it, Serializer::serializeSetDimensionDocument) }
        input.gpsPoint?.let { field(GPSPOINT_DESCRIPTOR, it, ::serializeGpsPointDimensionDocument) }
    }
}

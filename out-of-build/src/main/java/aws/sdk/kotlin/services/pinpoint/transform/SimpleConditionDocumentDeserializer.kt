/*
 * Reads one JSON object into a SimpleCondition: field descriptors map the three JSON keys to
 * indices, a loop sends each key it finds to the matching nested document reader, and the builder
 * assembles the result once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SimpleCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSimpleConditionDocument(deserializer: Deserializer): SimpleCondition {
    val builder = SimpleCondition.Builder()
    val EVENTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventCondition"))
    val SEGMENTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SegmentCondition"))
    // Key names must match the wire exactly, including the lowercase first letter here, and must
    // match the keys the serializer writes.
    val SEGMENTDIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("segmentDimensions"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTCONDITION_DESCRIPTOR)
        field(SEGMENTCONDITION_DESCRIPTOR)
        field(SEGMENTDIMENSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index means the object has no more fields; any key outside the three
            // descriptors is skipped, so extra keys do not fail parsing.
            when (findNextFieldIndex()) {
                EVENTCONDITION_DESCRIPTOR.index -> builder.eventCondition = deserializeEventConditionDocument(deserializer)
                SEGMENTCONDITION_DESCRIPTOR.index -> builder.segmentCondition = deserializeSegmentConditionDocument(deserializer)
                SEGMENTDIMENSIONS_DESCRIPTOR.index -> builder.segmentDimensions = deserializeSegmentDimensionsDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input stay unset on the builder.
    return builder.build()
}

/*
 * Writes a SimpleCondition as one JSON object, using the same three key names the reader expects,
 * and hands each present member to its own nested document writer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SimpleCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSimpleConditionDocument(serializer: Serializer, input: SimpleCondition) {
    val EVENTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventCondition"))
    val SEGMENTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SegmentCondition"))
    // Keeps the lowercase key so that output reads back through
    // deserializeSimpleConditionDocument.
    val SEGMENTDIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("segmentDimensions"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTCONDITION_DESCRIPTOR)
        field(SEGMENTCONDITION_DESCRIPTOR)
        field(SEGMENTDIMENSIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as JSON null, so an input with
        // all three members null gives an empty object.
        input.eventCondition?.let { field(EVENTCONDITION_DESCRIPTOR, it, ::serializeEventConditionDocument) }
        input.segmentCondition?.let { field(SEGMENTCONDITION_DESCRIPTOR, it, ::serializeSegmentConditionDocument) }
        input.segmentDimensions?.let { field(SEGMENTDIMENSIONS_DESCRIPTOR, it, ::serializeSegmentDimensionsDocument) }
    }
}

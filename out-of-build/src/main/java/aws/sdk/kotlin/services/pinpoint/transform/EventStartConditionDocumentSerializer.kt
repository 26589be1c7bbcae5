/*
 * Writes an EventStartCondition as a JSON object with EventFilter and SegmentId keys. The nested
 * filter is delegated to serializeEventFilterDocument, so the output mirrors what
 * deserializeEventStartConditionDocument reads.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EventStartCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEventStartConditionDocument(serializer: Serializer, input: EventStartCondition) {
    val EVENTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventFilter"))
    val SEGMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(EVENTFILTER_DESCRIPTOR)
                field(SEGMENTID_DESCRIPTOR)
            }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null eventFilter omits the key entirely rather than writing a null value.
        input.eventFilter?.let { field(EVENTFILTER_DESCRIPTOR, it, ::serializeEventFilterDocument) }
        // The segment id is written as a plain string, and only when it is non-null.
        input.segmentId?.let { field(SEGMENTID_DESCRIPTOR, it) }
    }
}

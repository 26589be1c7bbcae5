/*
 * Reads a JSON object into an EventStartCondition. It walks the object's fields with a builder,
 * handing the nested EventFilter object to deserializeEventFilterDocument and reading SegmentId as
 * a string.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EventStartCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeEventStartConditionDocument(deserializer: Deserializer): EventStartCondition {
    val builder = EventStartCondition.Builder()
    val EVENTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventFilter"))
    val SEGMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(EVENTFILTER_DESCRIPTOR)
                field(SEGMENTID_DESCRIPTOR)
            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
             when(findNextFieldIndex()) {
                // The nested reader gets the same deserializer and consumes the whole EventFilter
                // object before this loop asks for the next field.
                EVENTFILTER_DESCRIPTOR.index -> builder.eventFilter = deserializeEventFilterDocument(deserializer)
                SEGMENTID_DESCRIPTOR.index -> builder.segmentId = deserializeString()
                // Reaching the end of the object stops the loop, so keys can arrive in any order
                // and each one is handled as it comes.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any key that was missing simply leaves its builder property unset.
    return builder.build()
}

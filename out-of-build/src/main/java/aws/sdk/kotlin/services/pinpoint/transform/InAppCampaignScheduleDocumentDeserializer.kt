/*
 * Reads a JSON object into an InAppCampaignSchedule. Three descriptors name the known keys, and a
 * loop over the object's fields sends EndDate to a plain string read. It sends EventFilter and
 * QuietTime to their own nested deserializers, and the filled builder is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppCampaignSchedule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppCampaignScheduleDocument(deserializer: Deserializer): InAppCampaignSchedule {
    val builder = InAppCampaignSchedule.Builder()
    val ENDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndDate"))
    val EVENTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventFilter"))
    val QUIETTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDDATE_DESCRIPTOR)
        field(EVENTFILTER_DESCRIPTOR)
        field(QUIETTIME_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. Keys that
    // match no descriptor have their values skipped, so an unknown field does not stop parsing. A
    // key that is absent leaves that builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                ENDDATE_DESCRIPTOR.index -> builder.endDate = deserializeString()
                // The nested reader gets the same deserializer, so it reads the whole EventFilter
                // object from the current position before the loop looks for the next key.
                EVENTFILTER_DESCRIPTOR.index -> builder.eventFilter = deserializeCampaignEventFilterDocument(deserializer)
                QUIETTIME_DESCRIPTOR.index -> builder.quietTime = deserializeQuietTimeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

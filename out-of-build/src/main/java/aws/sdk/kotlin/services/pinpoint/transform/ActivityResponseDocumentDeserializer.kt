/*
 * Reads one JSON object into an ActivityResponse by describing each expected key, walking the
 * object's fields in the order they appear, and copying each value into a builder. The field
 * descriptors are registered in an object descriptor, and their indices drive the dispatch inside
 * deserializeStruct. Keys the descriptors don't cover are skipped, and keys that never appear
 * leave their builder properties unset. The response is built only after the whole object has been
 * read.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ActivityResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeActivityResponseDocument(deserializer: Deserializer): ActivityResponse {
    val builder = ActivityResponse.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val CAMPAIGNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CampaignId"))
    val END_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("End"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Result"))
    val SCHEDULEDSTART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScheduledStart"))
    val START_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Start"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    // The four count fields are read as Int, and the rest as String, so the JSON value kinds must
    // match these.
    val SUCCESSFULENDPOINTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SuccessfulEndpointCount"))
    val TIMEZONESCOMPLETEDCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimezonesCompletedCount"))
    val TIMEZONESTOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimezonesTotalCount"))
    val TOTALENDPOINTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalEndpointCount"))
    val TREATMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentId"))
    // Each descriptor must be registered here for its index to be matched against
    // findNextFieldIndex. A descriptor left out would never match, and its value would fall to the
    // skipping branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(CAMPAIGNID_DESCRIPTOR)
        field(END_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(SCHEDULEDSTART_DESCRIPTOR)
        field(START_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUCCESSFULENDPOINTCOUNT_DESCRIPTOR)
        field(TIMEZONESCOMPLETEDCOUNT_DESCRIPTOR)
        field(TIMEZONESTOTALCOUNT_DESCRIPTOR)
        field(TOTALENDPOINTCOUNT_DESCRIPTOR)
        field(TREATMENTID_DESCRIPTOR)
    }

    // For example, {"Id":"a","Foo":1,"TotalEndpointCount":5} sets id to "a", skips Foo, and sets
    // totalEndpointCount to 5. If a key repeats, the later value overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                CAMPAIGNID_DESCRIPTOR.index -> builder.campaignId = deserializeString()
                END_DESCRIPTOR.index -> builder.end = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                RESULT_DESCRIPTOR.index -> builder.result = deserializeString()
                SCHEDULEDSTART_DESCRIPTOR.index -> builder.scheduledStart = deserializeString()
                START_DESCRIPTOR.index -> builder.start = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeString()
                SUCCESSFULENDPOINTCOUNT_DESCRIPTOR.index -> builder.successfulEndpointCount = deserializeInt()
                TIMEZONESCOMPLETEDCOUNT_DESCRIPTOR.index -> builder.timezonesCompletedCount = deserializeInt()
                TIMEZONESTOTALCOUNT_DESCRIPTOR.index -> builder.timezonesTotalCount = deserializeInt()
                TOTALENDPOINTCOUNT_DESCRIPTOR.index -> builder.totalEndpointCount = deserializeInt()
                TREATMENTID_DESCRIPTOR.index -> builder.treatmentId = deserializeString()
                // A null index marks the end of the object and ends the loop. Any unrecognized key
                // falls to the skipping branch below, so the reader still moves past its value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields never seen in the input stay at the builder's defaults.
    return builder.build()
}

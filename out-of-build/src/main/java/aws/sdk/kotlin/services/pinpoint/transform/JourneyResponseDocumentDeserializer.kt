/*
 * Turns a JSON object describing a journey into a JourneyResponse by reading its fields one at a
 * time and assigning each to a builder. Each field descriptor pairs a JSON key with the kind of
 * value expected there. All descriptors are registered in one object descriptor, and the struct
 * loop matches each field index it reads against them. Nested objects and the Activities map
 * values go to their own document deserializers on the same deserializer, so they share its read
 * position. Fields may arrive in any order, and a field missing from the input leaves its builder
 * property unassigned.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.Activity
import aws.sdk.kotlin.services.pinpoint.model.JourneyResponse
import aws.sdk.kotlin.services.pinpoint.model.State
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Deserializer for JourneyResponse document
internal fun deserializeJourneyResponseDocument(deserializer: Deserializer): JourneyResponse {
    // Collects values in whatever order the JSON lists them; it becomes the model only after the
    // whole object has been read.
    val builder = JourneyResponse.Builder()
    // Each descriptor ties a JSON key to an expected value kind; the key string must match the
    // payload's wire name for the field to be recognised.
    val ACTIVITIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Activities"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val JOURNEYCHANNELSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JourneyChannelSettings"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val LIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Limits"))
    val LOCALTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("LocalTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val QUIETTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuietTime"))
    val REFRESHFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RefreshFrequency"))
    val REFRESHONSEGMENTUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RefreshOnSegmentUpdate"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val STARTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartActivity"))
    val STARTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StartCondition"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val WAITFORQUIETTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("WaitForQuietTime"))
    // This wire name is lowercase, unlike the keys above, and must stay as written to match the
    // payload.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    // Registering every field here gives each descriptor the index the when branches below compare
    // against, so a descriptor left out of this list would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVITIES_DESCRIPTOR)
        field(APPLICATIONID_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(JOURNEYCHANNELSETTINGS_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(LIMITS_DESCRIPTOR)
        field(LOCALTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUIETTIME_DESCRIPTOR)
        field(REFRESHFREQUENCY_DESCRIPTOR)
        field(REFRESHONSEGMENTUPDATE_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(STARTACTIVITY_DESCRIPTOR)
        field(STARTCONDITION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(WAITFORQUIETTIME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Reads the object field by field: findNextFieldIndex yields the index of the next key, or
    // null once the object has no more fields.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each value in this JSON object is parsed by deserializeActivityDocument. For
                // example, {"a": {...}, "b": null} yields a map holding only key "a".
                ACTIVITIES_DESCRIPTOR.index -> builder.activities = deserializer.deserializeMap(ACTIVITIES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, Activity>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are consumed and skipped
                        val value0 = if (nextHasValue()) {
                            deserializeActivityDocument(deserializer)
                        } else {
                            deserializeNull()
                            // Skipping the store below means a key whose value is null never
                            // appears in the map.
                            continue
                        }
                        map0[key0] = value0
                    }
                    map0
                }
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                // Dates are kept as the raw strings from the payload and are not parsed into time
                // values here.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Nested objects are delegated to their own document deserializers, which read
                // from this same deserializer.
                JOURNEYCHANNELSETTINGS_DESCRIPTOR.index -> builder.journeyChannelSettings = deserializeJourneyChannelSettingsDocument(deserializer)
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                LIMITS_DESCRIPTOR.index -> builder.limits = deserializeJourneyLimitsDocument(deserializer)
                LOCALTIME_DESCRIPTOR.index -> builder.localTime = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                QUIETTIME_DESCRIPTOR.index -> builder.quietTime = deserializeQuietTimeDocument(deserializer)
                REFRESHFREQUENCY_DESCRIPTOR.index -> builder.refreshFrequency = deserializeString()
                REFRESHONSEGMENTUPDATE_DESCRIPTOR.index -> builder.refreshOnSegmentUpdate = deserializeBoolean()
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeJourneyScheduleDocument(deserializer)
                STARTACTIVITY_DESCRIPTOR.index -> builder.startActivity = deserializeString()
                STARTCONDITION_DESCRIPTOR.index -> builder.startCondition = deserializeStartConditionDocument(deserializer)
                // The raw string is converted through State.fromValue, which decides how values
                // outside the known states are handled.
                STATE_DESCRIPTOR.index -> builder.state = State.fromValue(deserializeString())
                WAITFORQUIETTIME_DESCRIPTOR.index -> builder.waitForQuietTime = deserializeBoolean()
                // Tags follow the same null-skipping loop as Activities but keep plain string
                // values, so {"k": null} leaves an empty map.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are consumed and skipped
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        map0[key0] = value0
                    }
                    map0
                }
                // Null means no fields remain. Any index not matched above falls through to
                // skipValue, so an unrecognised key is consumed without stopping the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Builds the model from whatever fields were seen; a field absent from the JSON stays at the
    // builder's default.
    return builder.build()
}

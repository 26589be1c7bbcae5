/*
 * Reads a JSON object into a JourneyPushMessage whose only mapped key is TimeToLive, read as a
 * string. Every other key is skipped, and the loop stops when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.JourneyPushMessage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJourneyPushMessageDocument(deserializer: Deserializer): JourneyPushMessage {
    val builder = JourneyPushMessage.Builder()
    val timeToLiveDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeToLive"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(timeToLiveDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If TimeToLive is absent, the builder property stays unset and build() produces a
                // message without it.
                timeToLiveDescriptor.index -> builder.timeToLive = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

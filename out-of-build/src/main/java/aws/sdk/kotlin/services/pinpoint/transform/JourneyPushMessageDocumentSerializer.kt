/*
 * Writes a JourneyPushMessage as a JSON object holding at most a TimeToLive string, using the key
 * name the deserializer reads.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.JourneyPushMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeJourneyPushMessageDocument(serializer: Serializer, input: JourneyPushMessage) {
    val timeToLiveDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TimeToLive"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(timeToLiveDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null timeToLive writes nothing, so such a message serializes to an object with no
        // keys.
        input.timeToLive?.let { field(timeToLiveDescriptor, it) }
    }
}

/*
 * Reads a JSON object into a JourneyLimits. It builds descriptors for the four keys and registers
 * them in an object descriptor, then pulls fields one at a time from the deserializer and stores
 * each value on a builder until the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.JourneyLimits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJourneyLimitsDocument(deserializer: Deserializer): JourneyLimits {
    val builder = JourneyLimits.Builder()
    val dailyCapDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DailyCap"))
    val endpointReentryCapDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndpointReentryCap"))
    val endpointReentryIntervalDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointReentryInterval"))
    val messagesPerSecondDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    // The when below matches on each descriptor's index, so every field it compares must be
    // registered in this object descriptor.
    val objDescriptor = SdkObjectDescriptor.build {
        field(dailyCapDescriptor)
        field(endpointReentryCapDescriptor)
        field(endpointReentryIntervalDescriptor)
        field(messagesPerSecondDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Keys are handled in whatever order the input has them. A key that matches no
            // descriptor falls to skipValue and is ignored, and a key that repeats overwrites the
            // earlier value on the builder.
            when (findNextFieldIndex()) {
                dailyCapDescriptor.index -> builder.dailyCap = deserializeInt()
                endpointReentryCapDescriptor.index -> builder.endpointReentryCap = deserializeInt()
                endpointReentryIntervalDescriptor.index -> builder.endpointReentryInterval = deserializeString()
                messagesPerSecondDescriptor.index -> builder.messagesPerSecond = deserializeInt()
                // A null index marks the end of the object and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any key that never appeared leaves its builder property unset.
    return builder.build()
}

/*
 * Writes a JourneyLimits as a JSON object, using the same four key names and value kinds as
 * deserializeJourneyLimitsDocument. Only non-null properties are written, so a missing key means
 * the property was unset.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.JourneyLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeJourneyLimitsDocument(serializer: Serializer, input: JourneyLimits) {
    val dailyCapDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DailyCap"))
    val endpointReentryCapDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndpointReentryCap"))
    val endpointReentryIntervalDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointReentryInterval"))
    val messagesPerSecondDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    // The descriptors are rebuilt on each call. Their names must match the deserializer's exactly,
    // or the values written here would be skipped when read back.
    val objDescriptor = SdkObjectDescriptor.build {
        field(dailyCapDescriptor)
        field(endpointReentryCapDescriptor)
        field(endpointReentryIntervalDescriptor)
        field(messagesPerSecondDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null property is omitted, not written as JSON null. Fields are emitted in this order,
        // with EndpointReentryInterval last, which differs from the order they are registered in
        // above.
        input.dailyCap?.let { field(dailyCapDescriptor, it) }
        input.endpointReentryCap?.let { field(endpointReentryCapDescriptor, it) }
        input.messagesPerSecond?.let { field(messagesPerSecondDescriptor, it) }
        input.endpointReentryInterval?.let { field(endpointReentryIntervalDescriptor, it) }
    }
}

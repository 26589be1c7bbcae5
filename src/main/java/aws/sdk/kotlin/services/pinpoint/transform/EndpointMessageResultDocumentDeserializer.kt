/*
 * Reads one JSON object from a smithy Deserializer into an EndpointMessageResult. Descriptors name
 * the expected keys. The struct loop matches each incoming key to a descriptor index and stores
 * the decoded value on a builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.DeliveryStatus
import aws.sdk.kotlin.services.pinpoint.model.EndpointMessageResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointMessageResultDocument(deserializer: Deserializer): EndpointMessageResult {
    // The builder collects fields as they arrive, so the keys may come in any order.
    val builder = EndpointMessageResult.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Address"))
    val DELIVERYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryStatus"))
    val MESSAGEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MessageId"))
    val STATUSCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StatusCode"))
    val STATUSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatusMessage"))
    val UPDATEDTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UpdatedToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(DELIVERYSTATUS_DESCRIPTOR)
        field(MESSAGEID_DESCRIPTOR)
        field(STATUSCODE_DESCRIPTOR)
        field(STATUSMESSAGE_DESCRIPTOR)
        field(UPDATEDTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor whose JSON name matches the
            // next key, or null when the object has no more keys.
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeString()
                // The status arrives as a JSON string and is converted through
                // DeliveryStatus.fromValue before it is stored.
                DELIVERYSTATUS_DESCRIPTOR.index -> builder.deliveryStatus = DeliveryStatus.fromValue(deserializeString())
                MESSAGEID_DESCRIPTOR.index -> builder.messageId = deserializeString()
                STATUSCODE_DESCRIPTOR.index -> builder.statusCode = deserializeInt()
                STATUSMESSAGE_DESCRIPTOR.index -> builder.statusMessage = deserializeString()
                UPDATEDTOKEN_DESCRIPTOR.index -> builder.updatedToken = deserializeString()
                // Keys with no descriptor fall to skipValue, so for {"StatusCode":200,"Extra":1}
                // only statusCode is set to 200, Extra is consumed and ignored, and then null ends
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields never present in the input keep whatever value the builder started with.
    return builder.build()
}

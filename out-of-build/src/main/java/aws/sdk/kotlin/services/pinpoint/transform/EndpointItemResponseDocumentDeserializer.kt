/*
 * Reads a JSON object into an EndpointItemResponse, taking "Message" as a string and "StatusCode"
 * as an integer. A builder is filled as the deserializer reports field indexes, and the result is
 * built only after the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EndpointItemResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEndpointItemResponseDocument(deserializer: Deserializer): EndpointItemResponse {
    val builder = EndpointItemResponse.Builder()
    val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val statusCodeDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StatusCode"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(messageDescriptor)
        field(statusCodeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop stops only when findNextFieldIndex returns null; unregistered keys fall to
        // skipValue, so extra fields are consumed without aborting.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> builder.message = deserializeString()
                statusCodeDescriptor.index -> builder.statusCode = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key missing from the input leaves its builder property unset.
    return builder.build()
}

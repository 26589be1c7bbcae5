/*
 * Turns an HTTP error response into a MethodNotAllowedException. deserialize reads the whole body
 * and, when one exists, passes it to deserializeMethodNotAllowedExceptionError. That function
 * fills the shared builder from the JSON, and then the exception is built.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.MethodNotAllowedException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class MethodNotAllowedExceptionDeserializer : HttpDeserialize<MethodNotAllowedException> {
    /**
     * The execution context plays no part; only the body is read.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MethodNotAllowedException {
        val builder = MethodNotAllowedException.Builder()
        // When readAll gives null, the builder stays empty, so message and requestId are both
        // null.
        response.body.readAll()?.let { payload ->
            deserializeMethodNotAllowedExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeMethodNotAllowedExceptionError(builder: MethodNotAllowedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    // The JSON key is RequestID with a capital ID, while the builder property is requestId.
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order. Unknown ones are skipped with skipValue, and a null
            // index ends the loop.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

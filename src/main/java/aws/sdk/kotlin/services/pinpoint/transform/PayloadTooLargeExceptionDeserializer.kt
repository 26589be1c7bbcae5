/*
 * Turns an HTTP error response into a PayloadTooLargeException. deserialize reads the whole body
 * and, if present, passes it to deserializePayloadTooLargeExceptionError. That function fills the
 * builder from the JSON before deserialize builds the exception.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.PayloadTooLargeException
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

internal class PayloadTooLargeExceptionDeserializer : HttpDeserialize<PayloadTooLargeException> {
    /**
     * The execution context is unused; only the response body is read.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PayloadTooLargeException {
        val builder = PayloadTooLargeException.Builder()
        // When readAll gives null, nothing is parsed, and both message and requestId stay null.
        response.body.readAll()?.let { payload ->
            deserializePayloadTooLargeExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializePayloadTooLargeExceptionError(builder: PayloadTooLargeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    // The key is matched as RequestID, with a capital ID, not as the property name requestId.
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are set in whatever order they arrive. Unknown keys are skipped, and a null
            // index marks the end of the object.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns an HTTP error response body into an InternalServerErrorException. The deserializer class
 * reads the whole body and, when bytes are present, passes them to
 * deserializeInternalServerErrorExceptionError, which fills the Message and RequestID properties
 * of the shared builder. The class then builds the exception and returns it rather than throwing
 * it.
 */
@file:JvmName("InternalServerErrorExceptionDeserializerKt")

package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class InternalServerErrorExceptionDeserializer : HttpDeserialize<InternalServerErrorException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServerErrorException {
        val builder = InternalServerErrorException.Builder()
        // When readAll returns null no fields are read, so the exception is built with message and
        // requestId left unset.
        response.body.readAll()?.let { payload ->
            deserializeInternalServerErrorExceptionError(builder, payload)
        }

        return builder.build()
    }
}

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
internal fun deserializeInternalServerErrorExceptionError(builder: InternalServerErrorException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    // The key must match "RequestID" exactly, including the capital D, or the request id is
    // skipped as an unknown field.
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestID"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Unknown keys fall through to skipValue, so extra fields in the error body do not
                // stop Message and RequestID from being read.
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

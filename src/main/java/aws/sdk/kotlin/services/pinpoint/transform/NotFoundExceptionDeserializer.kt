/*
 * Turns the body of a not-found error response into a NotFoundException. The HTTP-level
 * deserialize reads the whole body and passes the bytes to deserializeNotFoundExceptionError. That
 * function fills the caller's builder from the JSON Message and RequestID members, and the class
 * then builds the exception.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.NotFoundException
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

internal class NotFoundExceptionDeserializer : HttpDeserialize<NotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NotFoundException {
        val builder = NotFoundException.Builder()
        // When readAll yields null, the parse step is skipped and the exception is built with
        // message and requestId left unset.
        response.body.readAll()?.let { payload ->
            deserializeNotFoundExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeNotFoundExceptionError(builder: NotFoundException.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // The descriptors are rebuilt on every call, and their indexes are what the when branches
        // below compare against.
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
        val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestID"))
        val descriptorBuilder = SdkObjectDescriptor.Builder()
        descriptorBuilder.field(MESSAGE_DESCRIPTOR)
        descriptorBuilder.field(REQUESTID_DESCRIPTOR)
        val OBJ_DESCRIPTOR = descriptorBuilder.build()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Keys other than Message and RequestID go to skipValue, so unknown members are
                // read past. A repeated key overwrites the earlier value on the builder.
                when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

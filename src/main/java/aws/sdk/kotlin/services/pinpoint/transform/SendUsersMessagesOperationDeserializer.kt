/*
 * Turns the HTTP response of the SendUsersMessages operation into either a
 * SendUsersMessagesResponse or a thrown exception. A non-success status goes to
 * throwSendUsersMessagesError. That function reads the body, decodes the restJson1 error code and
 * picks the matching exception deserializer. A success status has its body parsed as the
 * SendUsersMessageResponse payload.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessagesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class SendUsersMessagesOperationDeserializer : HttpDeserialize<SendUsersMessagesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SendUsersMessagesResponse {
        // throwSendUsersMessagesError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwSendUsersMessagesError(context, response)

        val builder = SendUsersMessagesResponse.Builder()
        // If readAll gives null, the payload member stays unset and a response with no body is
        // built.
        response.body.readAll()?.let { payload ->
            builder.sendUsersMessageResponse = deserializeSendUsersMessageResponsePayload(payload)
        }
        return builder.build()
    }
}

/**
 * Always throws and never returns, whatever the error code.
 */
internal suspend fun throwSendUsersMessagesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes are read here, so the response is rebuilt around them before the exception
    // deserializers read the body again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = PinpointException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes other than the seven listed fall back to a plain PinpointException carrying the parsed
    // message. Every branch then gets the same error metadata before it is thrown.
    val e = when (errorDetails.code) {
        "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, wrappedResponse)
        "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedResponse)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> PinpointException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

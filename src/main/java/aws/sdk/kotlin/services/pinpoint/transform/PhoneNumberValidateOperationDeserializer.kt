/*
 * Turns a phone number validation HTTP response into a PhoneNumberValidateResponse or a thrown
 * exception. Failed statuses go to throwPhoneNumberValidateError, which reads the body once,
 * parses restJson1 error details and picks a deserializer by error code. Successful bodies are
 * decoded into the numberValidateResponse member.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.pinpoint.model.PhoneNumberValidateResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PhoneNumberValidateOperationDeserializer : HttpDeserialize<PhoneNumberValidateResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PhoneNumberValidateResponse {
        // throwPhoneNumberValidateError returns Nothing, so the builder below only runs for
        // success statuses.
        if (!response.status.isSuccess()) throwPhoneNumberValidateError(context, response)

        val builder = PhoneNumberValidateResponse.Builder()
        // A null body leaves numberValidateResponse unset, and build() still returns a response.
        response.body.readAll()?.let { payload ->
            builder.numberValidateResponse = deserializeNumberValidateResponsePayload(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwPhoneNumberValidateError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The wrapped response replays the bytes already read, so the per-code deserializers can read
    // the body again after the error details are parsed.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic PinpointException with the parse failure as
        // its cause and no error details in its metadata.
        throw PinpointException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Codes are matched exactly, and any other code yields a plain PinpointException that carries
    // the parsed message.
    val ex = when (errorDetails.code) {
            "BadRequestException" -> BadRequestExceptionDeserializer().deserialize(context, wrappedResponse)
            "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedResponse)
            "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
            "PayloadTooLargeException" -> PayloadTooLargeExceptionDeserializer().deserialize(context, wrappedResponse)
            "MethodNotAllowedException" -> MethodNotAllowedExceptionDeserializer().deserialize(context, wrappedResponse)
            "InternalServerErrorException" -> InternalServerErrorExceptionDeserializer().deserialize(context, wrappedResponse)
            "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> PinpointException(errorDetails.message)
    }
    
    // Metadata is attached to whichever exception was chosen, whether its code is known or not.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    
    throw ex
}

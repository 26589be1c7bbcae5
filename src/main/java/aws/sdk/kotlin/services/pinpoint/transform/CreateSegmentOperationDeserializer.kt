/*
 * Turns HTTP responses for segment creation into a CreateSegmentResponse or a thrown exception.
 * For success statuses, the whole body is read and parsed as the segment payload. Other statuses
 * go to throwCreateSegmentError, which reads the body and parses its restJson1 error code. It then
 * picks a matching exception deserializer and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.pinpoint.model.CreateSegmentResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateSegmentOperationDeserializer : HttpDeserialize<CreateSegmentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateSegmentResponse {
        // throwCreateSegmentError returns Nothing, so a non-success status never reaches the body
        // parsing below.
        if (!response.status.isSuccess()) throwCreateSegmentError(context, response)

        val builder = CreateSegmentResponse.Builder()
        // If readAll yields null, segmentResponse stays unset and the response is built without
        // it.
        response.body.readAll()?.let { payload ->
            builder.segmentResponse = deserializeSegmentResponsePayload(payload)
        }

        return builder.build()
    }
}

internal suspend fun throwCreateSegmentError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and the same bytes are used both for the error parse and for the
    // wrapped response that every exception deserializer receives.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, a PinpointException with the parse failure as its cause
    // is thrown, with metadata set using null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = PinpointException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Codes are matched by exact string, so any unlisted code falls through to a generic
    // PinpointException carrying the parsed message.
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
    // Metadata is attached whichever branch was chosen, so every exception thrown from here
    // carries the wrapped response and error details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/*
 * Turns the HTTP response of the GetSegments call into a GetSegmentsResponse, or into a thrown
 * exception when the status is not a success. deserialize checks the status first and hands
 * failures to throwGetSegmentsError, which never returns. On success it reads the whole body and,
 * if a payload came back, decodes it into the builder's segmentsResponse before building.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsResponse
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetSegmentsOperationDeserializer : HttpDeserialize<GetSegmentsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetSegmentsResponse {
        // throwGetSegmentsError returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwGetSegmentsError(context, response)

        val builder = GetSegmentsResponse.Builder()
        // A null payload leaves segmentsResponse unset on the built response instead of failing.
        response.body.readAll()?.let { payload ->
            builder.segmentsResponse = deserializeSegmentsResponsePayload(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwGetSegmentsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and the payload is wrapped back into the response so the
    // exception deserializers and the metadata step get those same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the body cannot be parsed as a restJson1 error, a PinpointException is thrown with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = PinpointException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // Listed codes go to their own deserializers; any other code falls back to a plain
    // PinpointException with the parsed message.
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
    // Metadata is attached on every branch before the throw.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

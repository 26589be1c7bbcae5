/*
 * Checks how failed calls surface: each known error code maps to its own PinpointException
 * subclass, unknown codes and unparsable bodies fall back to plain PinpointException, and
 * sdkErrorMetadata records the code, request id and error type. One test uses StandInServer. The
 * rest use RecordingServer, which replies to every request with the fixed status, body and headers
 * given to errorServer.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.BadRequestException
import aws.sdk.kotlin.services.pinpoint.model.CreateSegmentRequest
import aws.sdk.kotlin.services.pinpoint.model.ForbiddenException
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.InternalServerErrorException
import aws.sdk.kotlin.services.pinpoint.model.MethodNotAllowedException
import aws.sdk.kotlin.services.pinpoint.model.NotFoundException
import aws.sdk.kotlin.services.pinpoint.model.PayloadTooLargeException
import aws.sdk.kotlin.services.pinpoint.model.PhoneNumberValidateRequest
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessagesRequest
import aws.sdk.kotlin.services.pinpoint.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.ValueSource
import service.StandInServer
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

/**
 * Job 6: error responses become typed exceptions with their error metadata set.
 */
class ErrorsTest {
    /**
     * X-Amzn-ErrorType is added only for a non-null code, while x-amzn-RequestId is set to req-1
     * on every response, which is the id the tests compare against.
     */
    private fun errorServer(status: Int, body: String, code: String? = null) = RecordingServer(
        status, body, listOfNotNull(code?.let { "X-Amzn-ErrorType" to it }, "x-amzn-RequestId" to "req-1").toMap(),
    )

    @Test
    fun anUnknownApplicationIsNotFound(): Unit = runBlocking {
        // The server is stopped in finally, so a failing assertion doesn't leave it running.
        val server = StandInServer.start()
        try {
            val client = PinpointClient(PinpointClient.Config(server.url))
            val e = assertFailsWith<NotFoundException> { client.getSmsChannel(GetSmsChannelRequest { applicationId = "nope" }) }
            assertEquals("Application nope not found", e.message)
            // The request id on the exception and the one in sdkErrorMetadata must agree.
            assertEquals(e.requestId, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
            assertEquals("NotFoundException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        } finally {
            server.stop()
        }
    }

    @ParameterizedTest
    @ValueSource(strings = [
        "BadRequestException", "ForbiddenException", "NotFoundException", "PayloadTooLargeException",
        "MethodNotAllowedException", "InternalServerErrorException", "TooManyRequestsException",
    ])
    /**
     * Runs once per listed code with status 400. The code travels only in the X-Amzn-ErrorType
     * header, and the message travels under the capitalised Message key.
     */
    fun eachErrorCodeReachesItsException(code: String): Unit = runBlocking {
        errorServer(400, """{"Message": "went wrong", "RequestID": "req-1"}""", code).use { server ->
            val e = assertFailsWith<PinpointException> { server.client.getSegments(GetSegmentsRequest { applicationId = "app" }) }
            // getValue throws for a code missing here, so a code added to ValueSource without an
            // entry fails the test.
            val expected = mapOf(
                "BadRequestException" to BadRequestException::class, "ForbiddenException" to ForbiddenException::class,
                "NotFoundException" to NotFoundException::class, "PayloadTooLargeException" to PayloadTooLargeException::class,
                "MethodNotAllowedException" to MethodNotAllowedException::class,
                "InternalServerErrorException" to InternalServerErrorException::class,
                "TooManyRequestsException" to TooManyRequestsException::class,
            ).getValue(code)
            // Exact class match: neither a further subclass nor the base PinpointException passes.
            assertEquals(expected, e::class)
            assertEquals("went wrong", e.message)
            assertEquals("req-1", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
            // Only InternalServerErrorException is expected as a server error. Every other code,
            // all sent with status 400, must be a client error.
            val type = if (code == "InternalServerErrorException") ServiceException.ErrorType.Server else ServiceException.ErrorType.Client
            assertEquals(type, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        }
    }

    @ParameterizedTest
    @ValueSource(strings = ["CreateSegment", "GetSegments", "PhoneNumberValidate", "SendUsersMessages", "GetSmsChannel"])
    fun anUnknownCodeIsAPinpointExceptionWithTheServersMessage(operation: String): Unit = runBlocking {
        // TeapotException matches no modelled error, and the message sits under lowercase message,
        // so the fallback and the lowercase key are tested for all five operations.
        errorServer(418, """{"message": "not today"}""", "TeapotException").use { server ->
            val e = assertFailsWith<PinpointException> {
                // Any string other than the first four calls getSmsChannel.
                when (operation) {
                    "CreateSegment" -> server.client.createSegment(CreateSegmentRequest { applicationId = "app" })
                    "GetSegments" -> server.client.getSegments(GetSegmentsRequest { applicationId = "app" })
                    "PhoneNumberValidate" -> server.client.phoneNumberValidate(PhoneNumberValidateRequest {})
                    "SendUsersMessages" -> server.client.sendUsersMessages(SendUsersMessagesRequest { applicationId = "app" })
                    else -> server.client.getSmsChannel(GetSmsChannelRequest { applicationId = "app" })
                }
            }
            // The fallback must be PinpointException itself, not one of its subclasses.
            assertEquals(PinpointException::class, e::class)
            assertEquals("not today", e.message)
            assertEquals("TeapotException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            assertEquals("req-1", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
        }
    }

    @ParameterizedTest
    @ValueSource(strings = ["GetSegments", "PhoneNumberValidate"])
    fun anUnparsableErrorBodyIsAPinpointException(operation: String): Unit = runBlocking {
        // Status 500, an HTML body and no code header mean that no code can be found and the body
        // cannot be read as JSON.
        errorServer(500, "<html>oops</html>").use { server ->
            val e = assertFailsWith<PinpointException> {
                if (operation == "GetSegments") server.client.getSegments(GetSegmentsRequest { applicationId = "app" })
                else server.client.phoneNumberValidate(PhoneNumberValidateRequest {})
            }
            assertEquals(PinpointException::class, e::class)
            // A fixed message replaces the server's text, yet the request id still comes from the
            // response header.
            assertEquals("Failed to parse response as 'restJson1' error", e.message)
            assertEquals("req-1", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
            // The raw response stays attached under ProtocolResponse, and assertIs<Any> fails only
            // if that attribute is null.
            assertIs<Any>(e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse])
        }
    }
}

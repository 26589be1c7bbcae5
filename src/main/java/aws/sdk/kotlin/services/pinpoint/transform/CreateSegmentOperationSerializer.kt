/*
 * Builds the HTTP request that creates a segment: a POST to a path naming the application, with
 * the segment settings as a JSON body. The body is never empty. When no settings are given, an
 * empty JSON object is sent instead.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CreateSegmentRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class CreateSegmentOperationSerializer : HttpSerialize<CreateSegmentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateSegmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The application id is passed through encodeLabel before joining. An id of abc gives
            // the path /v1/apps/abc/segments.
            val segments = listOf("v1", "apps", "${input.applicationId}".encodeLabel(), "segments")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        // serializeWriteSegmentRequestPayload turns the settings into the body bytes.
        val payload = input.writeSegmentRequest?.let {
            serializeWriteSegmentRequestPayload(it)
        }
        builder.body = payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty
        // The JSON content type is only added when there is a body, and setMissing leaves any
        // existing Content-Type in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        // an absent payload is still sent as an empty JSON object
        if (input.writeSegmentRequest == null) {
            // Replaces the empty body set above with the two bytes {} and sets the JSON content
            // type.
            builder.body = ByteArrayContent("{}".encodeToByteArray())
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

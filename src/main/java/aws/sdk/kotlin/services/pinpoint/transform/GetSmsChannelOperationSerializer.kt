/*
 * Builds the HTTP GET request that reads an application's SMS channel. The application id is the
 * only input used, and it goes into the path.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetSmsChannelOperationSerializer : HttpSerialize<GetSmsChannelRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetSmsChannelRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // An id of abc becomes the path /v1/apps/abc/channels/sms, with the id passed through
            // encodeLabel first.
            val segments = listOf("v1", "apps", "${input.applicationId}".encodeLabel(), "channels", "sms")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        // The request has no body and no Content-Type header.
        return builder
    }
}

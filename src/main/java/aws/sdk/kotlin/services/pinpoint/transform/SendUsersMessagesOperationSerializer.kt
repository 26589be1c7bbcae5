/*
 * Turns a SendUsersMessagesRequest into a POST request builder. The application id becomes a path
 * segment, and the nested sendUsersMessageRequest becomes the JSON body through
 * serializeSendUsersMessageRequestPayload.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessagesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class SendUsersMessagesOperationSerializer : HttpSerialize<SendUsersMessagesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SendUsersMessagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The id goes through encodeLabel before the segments are joined, so for an id of abc
            // the path is /v1/apps/abc/users-messages.
            val segments = listOf("v1", "apps", "${input.applicationId}".encodeLabel(), "users-messages")
            path = segments.joinToString(separator = "/", prefix = "/")
        }
        val payload = input.sendUsersMessageRequest?.let {
            serializeSendUsersMessageRequestPayload(it)
        }
        // A serialized payload is wrapped as byte content; with no payload the body starts as
        // HttpBody.Empty and no Content-Type is set here.
        builder.body = payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        // an absent payload is still sent as an empty JSON object
        if (input.sendUsersMessageRequest == null) {
            // This replaces the HttpBody.Empty set above, so the body is never HttpBody.Empty when
            // this method returns.
            builder.body = """{}""".encodeToByteArray().let { ByteArrayContent(it) }
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

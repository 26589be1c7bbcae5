/*
 * Builds the HTTP request for phone number validation as a POST to a fixed path, with the
 * serialized numberValidateRequest as its body. When that member is null, the body is an empty
 * JSON object instead, so a JSON body and a JSON content type are sent in both cases.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.PhoneNumberValidateRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class PhoneNumberValidateOperationSerializer : HttpSerialize<PhoneNumberValidateRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PhoneNumberValidateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        
        builder.url {
            path = "/v1/phone/number/validate"
        }
        
        val payload = input.numberValidateRequest
        if (payload != null) {
            val bytesContent = serializeNumberValidateRequestPayload(payload)
            builder.body = ByteArrayContent(bytesContent)
        }
        
        
        // Content-Type is added only when a body was set, and setMissing keeps any header that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        // Without a payload the body is still empty at this point, so "{}" is written and the
        // content type is set here instead.
        if (payload == null) {
            // explicitly set an empty JSON document
            builder.body = ByteArrayContent("{}".encodeToByteArray())
        builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}

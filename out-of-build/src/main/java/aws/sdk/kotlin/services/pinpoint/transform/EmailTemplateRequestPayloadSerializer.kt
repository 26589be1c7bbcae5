/*
 * Produces the JSON request body as bytes by running the shared document serializer on a fresh
 * JsonSerializer and then reading out its buffer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EmailTemplateRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Serializes the payload for [EmailTemplateRequest] as JSON.
 */
fun serializeEmailTemplateRequestPayload(input: EmailTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeEmailTemplateRequestDocument(serializer, input)
    return serializer.toByteArray()
}

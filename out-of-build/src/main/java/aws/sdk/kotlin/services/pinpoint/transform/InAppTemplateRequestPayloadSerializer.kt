/*
 * Produces the request's JSON body bytes by running the document serializer against a fresh
 * JsonSerializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppTemplateRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeInAppTemplateRequestPayload(input: InAppTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeInAppTemplateRequestDocument(serializer, input)
    return serializer.toByteArray()
}

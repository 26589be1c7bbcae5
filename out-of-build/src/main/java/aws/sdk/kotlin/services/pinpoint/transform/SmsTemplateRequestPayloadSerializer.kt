/*
 * Turns an SmsTemplateRequest into JSON bytes by running the document serializer over a fresh
 * JsonSerializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SmsTemplateRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public fun serializeSmsTemplateRequestPayload(input: SmsTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeSmsTemplateRequestDocument(serializer, input)
    return serializer.toByteArray()
}

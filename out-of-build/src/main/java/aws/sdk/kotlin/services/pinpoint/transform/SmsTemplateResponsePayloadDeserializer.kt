/*
 * Parses JSON bytes into an SmsTemplateResponse by wrapping them in a JsonDeserializer for the
 * document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SmsTemplateResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

public fun deserializeSmsTemplateResponsePayload(payload: ByteArray): SmsTemplateResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeSmsTemplateResponseDocument(deserializer)
}

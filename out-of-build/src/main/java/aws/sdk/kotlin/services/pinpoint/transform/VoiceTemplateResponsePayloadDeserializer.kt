/*
 * Decodes a raw JSON response body into a VoiceTemplateResponse by wrapping the bytes in a
 * JsonDeserializer and handing it to the document reader.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.VoiceTemplateResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeVoiceTemplateResponsePayload(payload: ByteArray): VoiceTemplateResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeVoiceTemplateResponseDocument(deserializer)
}

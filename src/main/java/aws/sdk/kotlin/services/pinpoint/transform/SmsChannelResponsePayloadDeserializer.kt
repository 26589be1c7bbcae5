/*
 * Turns a raw JSON response body into an SmsChannelResponse by handing a JSON reader over those
 * bytes to the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SmsChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeSmsChannelResponsePayload(payload: ByteArray): SmsChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeSmsChannelResponseDocument(deserializer)
}

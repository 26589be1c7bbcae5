/*
 * Parses a raw JSON response body into a BaiduChannelResponse by wrapping the bytes in a
 * JsonDeserializer and passing it to the document reader.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.BaiduChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeBaiduChannelResponsePayload(payload: ByteArray): BaiduChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeBaiduChannelResponseDocument(deserializer)
}

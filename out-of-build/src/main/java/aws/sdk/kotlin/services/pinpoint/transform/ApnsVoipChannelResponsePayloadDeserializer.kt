/*
 * Parses a JSON byte payload into an ApnsVoipChannelResponse by wrapping it in a JsonDeserializer
 * and delegating to the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsVoipChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeApnsVoipChannelResponsePayload(payload: ByteArray): ApnsVoipChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeApnsVoipChannelResponseDocument(deserializer)
}

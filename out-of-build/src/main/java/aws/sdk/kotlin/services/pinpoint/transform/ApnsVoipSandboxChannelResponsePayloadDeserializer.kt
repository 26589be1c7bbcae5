/*
 * Parses response body bytes by wrapping them in a JsonDeserializer and handing it to the document
 * deserializer, which returns the built response.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsVoipSandboxChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

public fun deserializeApnsVoipSandboxChannelResponsePayload(payload: ByteArray): ApnsVoipSandboxChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeApnsVoipSandboxChannelResponseDocument(deserializer)
}

/*
 * Parses a raw byte payload into an ApnsSandboxChannelResponse by wrapping it in a
 * JsonDeserializer and delegating to the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsSandboxChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeApnsSandboxChannelResponsePayload(payload: ByteArray): ApnsSandboxChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeApnsSandboxChannelResponseDocument(deserializer)
}

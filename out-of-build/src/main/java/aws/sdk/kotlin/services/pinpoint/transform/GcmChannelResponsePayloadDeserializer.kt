/*
 * Wraps raw response bytes in a JSON deserializer and delegates to the document deserializer to
 * produce a GcmChannelResponse.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.GcmChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeGcmChannelResponsePayload(payload: ByteArray): GcmChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeGcmChannelResponseDocument(deserializer)
}

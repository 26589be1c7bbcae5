/*
 * Wraps raw response bytes in a JSON deserializer and passes it to the document reader to produce
 * an AdmChannelResponse.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.AdmChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeAdmChannelResponsePayload(payload: ByteArray): AdmChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeAdmChannelResponseDocument(deserializer)
}

/*
 * Parses a raw JSON byte payload by wrapping it in a JsonDeserializer and handing that to the
 * email channel document reader.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EmailChannelResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

public fun deserializeEmailChannelResponsePayload(payload: ByteArray): EmailChannelResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeEmailChannelResponseDocument(deserializer)
}

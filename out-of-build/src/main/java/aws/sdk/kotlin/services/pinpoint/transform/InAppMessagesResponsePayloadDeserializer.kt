/*
 * Entry point for a raw response body: it wraps the bytes in a JsonDeserializer and returns
 * whatever the document reader produces.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppMessagesResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

internal fun deserializeInAppMessagesResponsePayload(payload: ByteArray): InAppMessagesResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeInAppMessagesResponseDocument(deserializer)
}

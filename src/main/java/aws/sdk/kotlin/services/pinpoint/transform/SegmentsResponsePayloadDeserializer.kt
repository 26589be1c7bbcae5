/*
 * Entry point for a raw JSON body holding a segment page: wraps the bytes and delegates to the
 * document reader.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentsResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeSegmentsResponsePayload(payload: ByteArray): SegmentsResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeSegmentsResponseDocument(deserializer)
}

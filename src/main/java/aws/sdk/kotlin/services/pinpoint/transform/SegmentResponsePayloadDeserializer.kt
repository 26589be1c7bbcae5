/*
 * Turns a raw JSON response body into a SegmentResponse by wrapping it in a JSON deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeSegmentResponsePayload(payload: ByteArray): SegmentResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeSegmentResponseDocument(deserializer)
}

/*
 * Encodes a WriteSegmentRequest as JSON bytes: a fresh JsonSerializer receives the document, then
 * gives up its bytes.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WriteSegmentRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeWriteSegmentRequestPayload(input: WriteSegmentRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeWriteSegmentRequestDocument(serializer, input)
    return serializer.toByteArray()
}

/*
 * Turns a BaiduChannelRequest into JSON bytes by having the document serializer write its fields
 * into a new JsonSerializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.BaiduChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeBaiduChannelRequestPayload(input: BaiduChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeBaiduChannelRequestDocument(serializer, input)
    return serializer.toByteArray()
}

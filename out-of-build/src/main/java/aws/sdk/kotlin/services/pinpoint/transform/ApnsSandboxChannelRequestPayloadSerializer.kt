/*
 * Builds a JSON byte payload for an ApnsSandboxChannelRequest by running the document serializer
 * against a fresh JsonSerializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsSandboxChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeApnsSandboxChannelRequestPayload(input: ApnsSandboxChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeApnsSandboxChannelRequestDocument(serializer, input)
    return serializer.toByteArray()
}

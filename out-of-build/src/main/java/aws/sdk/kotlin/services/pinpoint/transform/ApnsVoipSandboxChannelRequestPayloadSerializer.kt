/*
 * Turns a request into JSON bytes: a new JsonSerializer is filled by the document serializer and
 * then read out.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsVoipSandboxChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public fun serializeApnsVoipSandboxChannelRequestPayload(input: ApnsVoipSandboxChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeApnsVoipSandboxChannelRequestDocument(serializer, input)
    return serializer.toByteArray()
}

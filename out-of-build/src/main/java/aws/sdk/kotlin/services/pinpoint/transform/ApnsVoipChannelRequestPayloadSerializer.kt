/*
 * Turns an ApnsVoipChannelRequest into a JSON byte array by running the document serializer over a
 * fresh JsonSerializer and returning its bytes.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsVoipChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeApnsVoipChannelRequestPayload(input: ApnsVoipChannelRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeApnsVoipChannelRequestDocument(serializer, input)
    return serializer.toByteArray()
}

/*
 * Builds the request body bytes by running the document serializer on a fresh JSON serializer,
 * then returning what that serializer has written.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SmsChannelRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public fun serializeSmsChannelRequestPayload(input: SmsChannelRequest): ByteArray  {
    val serializer = JsonSerializer()
    serializeSmsChannelRequestDocument(serializer,input)
    return serializer.toByteArray()
}

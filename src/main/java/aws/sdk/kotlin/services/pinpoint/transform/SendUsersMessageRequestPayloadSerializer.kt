/*
 * Turns a SendUsersMessageRequest into JSON bytes by running the document serializer on a fresh
 * JsonSerializer and returning its output.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessageRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeSendUsersMessageRequestPayload(input: SendUsersMessageRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeSendUsersMessageRequestDocument(serializer, input)
    return serializer.toByteArray()
}

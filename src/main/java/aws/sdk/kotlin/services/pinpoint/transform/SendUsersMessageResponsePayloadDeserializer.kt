/*
 * Parses a JSON response body into a SendUsersMessageResponse by wrapping the bytes in a
 * JsonDeserializer and handing it to the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessageResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeSendUsersMessageResponsePayload(payload: ByteArray): SendUsersMessageResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeSendUsersMessageResponseDocument(deserializer)
}

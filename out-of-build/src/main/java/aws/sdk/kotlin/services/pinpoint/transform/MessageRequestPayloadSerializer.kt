/*
 * Builds the JSON request body by running the document serializer into a new JsonSerializer and
 * returning the bytes it produced.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.MessageRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeMessageRequestPayload(input: MessageRequest): ByteArray {
    val serializer = JsonSerializer()
    serializeMessageRequestDocument(serializer, input)
    return serializer.toByteArray()
}

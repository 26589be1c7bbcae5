/*
 * Decodes a raw JSON response body into an EndpointResponse by wrapping it in a JsonDeserializer
 * for the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EndpointResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeEndpointResponsePayload(payload: ByteArray): EndpointResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeEndpointResponseDocument(deserializer)
}

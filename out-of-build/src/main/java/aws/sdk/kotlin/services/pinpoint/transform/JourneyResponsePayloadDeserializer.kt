/*
 * Wraps a raw JSON payload in a JsonDeserializer and parses it as a JourneyResponse document,
 * going from bytes to model.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.JourneyResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

// Deserializer for JourneyResponse object
internal fun deserializeJourneyResponsePayload(payload: ByteArray): JourneyResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeJourneyResponseDocument(deserializer)
}

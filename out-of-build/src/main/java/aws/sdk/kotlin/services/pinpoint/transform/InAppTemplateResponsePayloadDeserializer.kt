/*
 * Wraps a raw JSON byte payload in a JsonDeserializer and delegates to
 * deserializeInAppTemplateResponseDocument to produce the template response.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppTemplateResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

public fun deserializeInAppTemplateResponsePayload(payload: ByteArray): InAppTemplateResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeInAppTemplateResponseDocument(deserializer)
}

/*
 * Wraps a raw response body in a JsonDeserializer and passes it to
 * deserializeEmailTemplateResponseDocument, returning the EmailTemplateResponse that it builds.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EmailTemplateResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

@OptIn(ExperimentalUnsignedTypes::class)
public fun deserializeEmailTemplateResponsePayload(payload: ByteArray): EmailTemplateResponse {
    return aws.sdk.kotlin.services.pinpoint.transform.deserializeEmailTemplateResponseDocument(JsonDeserializer(payload))
}

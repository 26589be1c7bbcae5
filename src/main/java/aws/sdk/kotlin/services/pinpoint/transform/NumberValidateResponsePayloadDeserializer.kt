/*
 * Entry point for raw response bytes: it wraps them in a JsonDeserializer and hands all field
 * mapping to the document deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.NumberValidateResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeNumberValidateResponsePayload(payload: ByteArray): NumberValidateResponse {
        val deserializer = JsonDeserializer(payload)
        return deserializeNumberValidateResponseDocument(deserializer)
    }

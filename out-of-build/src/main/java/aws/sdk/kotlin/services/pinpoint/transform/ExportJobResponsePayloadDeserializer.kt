/*
 * Wraps a raw response byte array in a JSON deserializer and decodes it as an ExportJobResponse
 * document.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ExportJobResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer

fun deserializeExportJobResponsePayload(payload: ByteArray): ExportJobResponse {
    val deserializer = JsonDeserializer(payload)
    return deserializeExportJobResponseDocument(deserializer)
}

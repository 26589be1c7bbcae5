/*
 * Produces the request body bytes by running the document serializer against a fresh
 * JsonSerializer and returning what it wrote.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.NumberValidateRequest
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

fun serializeNumberValidateRequestPayload(input: NumberValidateRequest): ByteArray {
        val serializer = JsonSerializer()
        serializeNumberValidateRequestDocument(serializer, input)
        return serializer.toByteArray()
    }

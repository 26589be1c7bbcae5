/*
 * Turns a CreateRecommenderConfigurationShape into request body bytes by running the document
 * serializer against a JsonSerializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationShape
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public fun serializeCreateRecommenderConfigurationShapePayload(input: CreateRecommenderConfigurationShape): ByteArray {
    // A new serializer is made per call, so calls share no state.
    val serializer = JsonSerializer()
    serializeCreateRecommenderConfigurationShapeDocument(serializer, input)
    return serializer.toByteArray()
}

/*
 * Writes a CreateRecommenderConfigurationShape as one JSON object through the given Serializer. It
 * first builds a field descriptor for each property, holding its JSON key and value kind, and
 * groups them into an object descriptor. It then writes only the properties that are non-null, and
 * writes the attributes map entry by entry. The payload serializer calls this with a fresh
 * JsonSerializer to produce the request body.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CreateRecommenderConfigurationShape
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCreateRecommenderConfigurationShapeDocument(serializer: Serializer, input: CreateRecommenderConfigurationShape) {
    // The descriptors are local, so they are rebuilt on every call, and the text in each
    // JsonSerialName is the exact key written to the output.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RECOMMENDATIONPROVIDERIDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderIdType"))
    val RECOMMENDATIONPROVIDERROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderRoleArn"))
    val RECOMMENDATIONPROVIDERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationProviderUri"))
    val RECOMMENDATIONTRANSFORMERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationTransformerUri"))
    val RECOMMENDATIONSDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommendationsDisplayName"))
    // This is the only numeric field, marked with the Integer kind, while the remaining
    // single-value fields use String.
    val RECOMMENDATIONSPERMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RecommendationsPerMessage"))
    // serializeStruct receives this descriptor, so it must list every field descriptor passed to
    // field or mapField below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RECOMMENDATIONPROVIDERIDTYPE_DESCRIPTOR)
        field(RECOMMENDATIONPROVIDERROLEARN_DESCRIPTOR)
        field(RECOMMENDATIONPROVIDERURI_DESCRIPTOR)
        field(RECOMMENDATIONTRANSFORMERURI_DESCRIPTOR)
        field(RECOMMENDATIONSDISPLAYNAME_DESCRIPTOR)
        field(RECOMMENDATIONSPERMESSAGE_DESCRIPTOR)
    }

    // Keys are written in the order of the calls inside this block, not the order in which the
    // descriptors were registered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map leaves out the Attributes key entirely, while an empty map still calls
        // mapField and writes it with no entries.
        input.attributes?.let { it ->
            mapField(ATTRIBUTES_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Each key and value is passed through unchanged, so a map of two pairs
                    // becomes two entries under Attributes.
                    entry(key, value)
                }
            }
        }
        // Every optional property follows the same rule: if it is null, its key is left out rather
        // than written as a JSON null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.recommendationProviderIdType?.let { field(RECOMMENDATIONPROVIDERIDTYPE_DESCRIPTOR, it) }
        input.recommendationProviderRoleArn?.let { field(RECOMMENDATIONPROVIDERROLEARN_DESCRIPTOR, it) }
        input.recommendationProviderUri?.let { field(RECOMMENDATIONPROVIDERURI_DESCRIPTOR, it) }
        input.recommendationTransformerUri?.let { field(RECOMMENDATIONTRANSFORMERURI_DESCRIPTOR, it) }
        input.recommendationsDisplayName?.let { field(RECOMMENDATIONSDISPLAYNAME_DESCRIPTOR, it) }
        input.recommendationsPerMessage?.let { field(RECOMMENDATIONSPERMESSAGE_DESCRIPTOR, it) }
    }
}

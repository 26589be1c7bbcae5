/*
 * Writes a SegmentDimensions value as one JSON object through the smithy Serializer. Field
 * descriptors give each member its JSON name and serial kind, and the object descriptor groups
 * them for serializeStruct. Nested structs are handed to their own document serializers, and map
 * values are wrapped with asSdkSerializable so that the matching per-value serializer writes each
 * entry. Null members are left out of the output.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSegmentDimensionsDocument(serializer: Serializer, input: SegmentDimensions) {
    // Each descriptor pairs a JSON key with a serial kind; the Map kinds are written with mapField
    // below, and the Struct kinds with field.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Behavior"))
    val DEMOGRAPHIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Demographic"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val USERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("UserAttributes"))
    // Registers all six field descriptors on the object descriptor that serializeStruct receives.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(BEHAVIOR_DESCRIPTOR)
        field(DEMOGRAPHIC_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(USERATTRIBUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so an empty map still writes "Attributes" as an empty JSON object.
        if (input.attributes != null) {
            mapField(ATTRIBUTES_DESCRIPTOR) {
                input.attributes.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable(::serializeAttributeDimensionDocument))
                }
            }
        }
        // let skips absent structs, so no key is written for a null behavior, demographic or
        // location.
        input.behavior?.let{field(BEHAVIOR_DESCRIPTOR, it, ::serializeSegmentBehaviorsDocument)}
        input.demographic?.let{field(DEMOGRAPHIC_DESCRIPTOR, it, ::serializeSegmentDemographicsDocument)}
        input.location?.let{field(LOCATION_DESCRIPTOR, it, ::serializeSegmentLocationDocument)}
        if (input.metrics != null) {
            mapField(METRICS_DESCRIPTOR) {
                input.metrics.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable(::serializeMetricDimensionDocument))
                }
            }
        }
        // UserAttributes values use the same attribute-dimension serializer as Attributes.
        if (input.userAttributes != null) {
            mapField(USERATTRIBUTES_DESCRIPTOR) {
                input.userAttributes.forEach { (key, value) ->
                    entry(key, value.asSdkSerializable(::serializeAttributeDimensionDocument))
                }
            }
        }
    }
}

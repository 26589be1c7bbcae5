/*
 * Writes a SegmentGroup as a JSON object, using field descriptors that are built again on each
 * call. Only non-null properties are written. Each list element goes to its own document
 * serializer, and the two enum-typed properties are written as their value strings.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSegmentGroupDocument(serializer: Serializer, input: SegmentGroup) {
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Dimensions"))
    val SOURCESEGMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SourceSegments"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceType"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(SOURCESEGMENTS_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, but a non-null empty list still opens the Dimensions
        // field and writes no elements.
        input.dimensions?.let { it0 ->
            listField(DIMENSIONS_DESCRIPTOR) {
                for (el0 in it0) {
                    // Each dimension is wrapped so that serializeSegmentDimensionsDocument writes
                    // it as a nested object inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSegmentDimensionsDocument))
                }
            }
        }
        input.sourceSegments?.let { it0 ->
            listField(SOURCESEGMENTS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSegmentReferenceDocument))
                }
            }
        }
        // The enum is written through its value property as a plain string.
        input.sourceType?.let { it0 ->
            field(SOURCETYPE_DESCRIPTOR, it0.value)
        }
        input.type?.let { it0 ->
            field(TYPE_DESCRIPTOR, it0.value)
        }
    }
}

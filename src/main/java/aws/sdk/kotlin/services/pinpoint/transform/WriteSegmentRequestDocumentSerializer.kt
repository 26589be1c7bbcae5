/*
 * Writes a WriteSegmentRequest as a JSON object with Dimensions, Name, SegmentGroups and tags. The
 * two nested objects are delegated to serializeSegmentDimensionsDocument and
 * serializeSegmentGroupListDocument.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WriteSegmentRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWriteSegmentRequestDocument(serializer: Serializer, input: WriteSegmentRequest) {
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SEGMENTGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SegmentGroups"))
    // The tags key is written in lower case while the other members are capitalised. The JSON name
    // given here is exactly what appears in the body.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SEGMENTGROUPS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dimensions?.let { field(DIMENSIONS_DESCRIPTOR, it, ::serializeSegmentDimensionsDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.segmentGroups?.let { field(SEGMENTGROUPS_DESCRIPTOR, it, ::serializeSegmentGroupListDocument) }
        // Each tag entry is written with its key and value unchanged. A null map omits tags, while
        // an empty map writes an empty object.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
    }
}

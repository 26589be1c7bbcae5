/*
 * Writes a SegmentGroupList as a JSON object with a Groups array and an Include string. Each group
 * is written by serializeSegmentGroupDocument.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentGroupList
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSegmentGroupListDocument(serializer: Serializer, input: SegmentGroupList) {
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Groups"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Include"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPS_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null groups list omits the key, while an empty list still writes an empty array. Each
        // group is wrapped with asSdkSerializable so the list writer can run
        // serializeSegmentGroupDocument on it.
        input.groups?.let { it0 ->
            listField(GROUPS_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeSegmentGroupDocument))
                }
            }
        }
        // Include is written as the string held in its value property.
        input.include?.let { field(INCLUDE_DESCRIPTOR, it.value) }
    }
}

/*
 * Reads a JSON object into a SegmentGroupList by setting fields on a builder and building it at
 * the end. Each element of Groups is parsed by deserializeSegmentGroupDocument, and Include is
 * mapped from its string through Include.fromValue. Unrecognized fields are skipped, so extra
 * members in the payload do not stop parsing.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.Include
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroup
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroupList
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSegmentGroupListDocument(deserializer: Deserializer): SegmentGroupList {
    val builder = SegmentGroupList.Builder()
    val GROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Groups"))
    val INCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Include"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPS_DESCRIPTOR)
        field(INCLUDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object has no more fields, and that is the
            // only way out of this loop. Any other index falls through to skipValue.
            when (findNextFieldIndex()) {
                GROUPS_DESCRIPTOR.index -> {
                    builder.groups = deserializer.deserializeList(GROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<SegmentGroup>()
                        while (hasNextElement()) {
                            // A JSON null element is still consumed with deserializeNull so the
                            // reader moves past it, and then it is dropped. For example, [g1,
                            // null, g2] gives a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeSegmentGroupDocument(deserializer)
                            }
                            else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                        col0
                    }
                }
                INCLUDE_DESCRIPTOR.index -> builder.include = Include.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that do not appear in the payload stay unset on the builder.
    return builder.build()
}

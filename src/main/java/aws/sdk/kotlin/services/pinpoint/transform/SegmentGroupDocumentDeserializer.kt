/*
 * Reads a SegmentGroup object: two lists, one of SegmentDimensions and one of SegmentReference,
 * and two strings, SourceType and Type. List elements are decoded one at a time by the document
 * deserializers for their shapes. The strings are turned into model values with fromValue. The
 * builder collects whatever members appear, and build() assembles the group once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroup
import aws.sdk.kotlin.services.pinpoint.model.SegmentReference
import aws.sdk.kotlin.services.pinpoint.model.SourceType
import aws.sdk.kotlin.services.pinpoint.model.Type
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSegmentGroupDocument(deserializer: Deserializer): SegmentGroup {
    val builder = SegmentGroup.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Dimensions is read element by element, keeping element order. A null element is
                // consumed and dropped, so [{...}, null] gives a one-element list.
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions =
                    deserializer.deserializeList(DIMENSIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<SegmentDimensions>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeSegmentDimensionsDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Built like Dimensions, with each element decoded as a SegmentReference. An empty
                // JSON array gives an empty list rather than leaving the member unset.
                SOURCESEGMENTS_DESCRIPTOR.index -> builder.sourceSegments =
                    deserializer.deserializeList(SOURCESEGMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<SegmentReference>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeSegmentReferenceDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // The raw string goes through SourceType.fromValue, so how a string outside the
                // known values is handled is decided by that function, not here.
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = SourceType.fromValue(deserializeString())
                TYPE_DESCRIPTOR.index -> builder.type = Type.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

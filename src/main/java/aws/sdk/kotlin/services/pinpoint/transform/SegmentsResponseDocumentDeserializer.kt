/*
 * Reads a page of segments: the Item list of SegmentResponse objects and an optional NextToken
 * string, skipping any other keys.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentResponse
import aws.sdk.kotlin.services.pinpoint.model.SegmentsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSegmentsResponseDocument(deserializer: Deserializer): SegmentsResponse {
    val builder = SegmentsResponse.Builder()
    val ITEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Item"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ITEM_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Each list element is a full segment object, read by the single-segment document
                // reader on the same stream so the cursor stays in step.
                ITEM_DESCRIPTOR.index -> builder.item =
                    deserializer.deserializeList(ITEM_DESCRIPTOR) {
                        val col0 = mutableListOf<SegmentResponse>()
                        while (hasNextElement()) {
                            // Null elements are consumed and skipped, so [s1, null, s2] yields a
                            // two-element list.
                            val el0 = if (nextHasValue()) { deserializeSegmentResponseDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object is exhausted.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // When Item is absent from the input, builder.item is never assigned here.
    return builder.build()
}

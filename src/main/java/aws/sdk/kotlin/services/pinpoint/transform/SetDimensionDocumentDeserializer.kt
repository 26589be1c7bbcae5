/*
 * Reads a SetDimension from a JSON object, filling a SetDimension.Builder field by field as the
 * keys arrive and building it once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.DimensionType
import aws.sdk.kotlin.services.pinpoint.model.SetDimension
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeSetDimensionDocument(): SetDimension {
    val builder = SetDimension.Builder()
    val DIMENSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionType"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONTYPE_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the descriptor that matches the next key, or
            // null once the object is exhausted. Keys are accepted in any order, and unknown keys
            // are passed over by skipValue.
            when (findNextFieldIndex()) {
                // The string is mapped through DimensionType.fromValue; a key that never appears
                // leaves this builder property unset.
                DIMENSIONTYPE_DESCRIPTOR.index -> builder.dimensionType = DimensionType.fromValue(deserializeString())
                VALUES_DESCRIPTOR.index -> builder.values = deserializeList(VALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // For Values ["a", null, "b"] the loop sees three elements and returns a list
                    // of two.
                    while (hasNextElement()) {
                        // null elements are consumed and dropped
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

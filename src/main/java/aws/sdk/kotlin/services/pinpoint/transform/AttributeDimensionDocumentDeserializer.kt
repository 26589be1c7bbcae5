/*
 * Reads one JSON object into an AttributeDimension. Descriptors map the JSON names AttributeType
 * and Values to field indexes. The struct loop dispatches on each field it finds and fills the
 * builder until the object ends. Any field absent from the JSON stays null.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.AttributeDimension
import aws.sdk.kotlin.services.pinpoint.model.AttributeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAttributeDimensionDocument(deserializer: Deserializer): AttributeDimension {
    val builder = AttributeDimension.Builder()
    val ATTRIBUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeType"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTETYPE_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    // findNextFieldIndex yields null at the end of the object, which ends the loop. Keys with no
    // descriptor are skipped, so extra fields do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw text is converted through AttributeType.fromValue.
                ATTRIBUTETYPE_DESCRIPTOR.index -> builder.attributeType = AttributeType.fromValue(deserializeString())
                VALUES_DESCRIPTOR.index -> builder.values =
                    deserializer.deserializeList(VALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped rather than stored: ["a",
                            // null, "b"] yields ["a", "b"].
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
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

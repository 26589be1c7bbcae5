/*
 * Writes an AttributeDimension as a JSON object using the names AttributeType and Values. Only the
 * fields that are set are written.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.AttributeDimension
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAttributeDimensionDocument(serializer: Serializer, input: AttributeDimension) {
    val ATTRIBUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeType"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTETYPE_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the output rather than written as null. The type is written
        // as its string value.
        input.attributeType?.let { field(ATTRIBUTETYPE_DESCRIPTOR, it.value) }
        // Only a null list is omitted. An empty list still produces a Values field with no
        // elements.
        input.values?.let { it0 ->
            listField(VALUES_DESCRIPTOR) {
                for (el0 in it0) {
                    serializeString(el0)
                }
            }
        }
    }
}

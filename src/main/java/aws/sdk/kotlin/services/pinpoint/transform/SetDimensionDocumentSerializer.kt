/*
 * Writes a SetDimension as a JSON object, the counterpart of deserializeSetDimensionDocument,
 * using the same DimensionType and Values keys.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SetDimension
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeSetDimensionDocument(input: SetDimension) {
    val DIMENSIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DimensionType"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONTYPE_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, the form that DimensionType.fromValue reads
        // back; a null type omits the key.
        input.dimensionType?.let { field(DIMENSIONTYPE_DESCRIPTOR, it.value) }
        // Only a null list is omitted; an empty list is still written as Values with no elements.
        input.values?.let { values ->
            listField(VALUES_DESCRIPTOR) {
                for (el0 in values) {
                    serializeString(el0)
                }
            }
        }
    }
}

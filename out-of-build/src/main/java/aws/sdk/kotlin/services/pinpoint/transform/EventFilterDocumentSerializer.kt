/*
 * Writes an EventFilter as a JSON object with the keys Dimensions and FilterType. Descriptors are
 * rebuilt on every call, and the nested dimensions are handed to serializeEventDimensionsDocument.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EventFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEventFilterDocument(serializer: Serializer, input: EventFilter) {
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val FILTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FilterType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(DIMENSIONS_DESCRIPTOR)
                field(FILTERTYPE_DESCRIPTOR)
            }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an EventFilter with both fields null produces an object
        // with no keys.
        input.dimensions?.let { field(DIMENSIONS_DESCRIPTOR, it, ::serializeEventDimensionsDocument) }
        // The filter type is written through its value property as a string, matching the String
        // kind of its descriptor.
        input.filterType?.let { field(FILTERTYPE_DESCRIPTOR, it.value) }
    }
}

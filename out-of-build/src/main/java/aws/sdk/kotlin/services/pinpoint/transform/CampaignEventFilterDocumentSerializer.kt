/*
 * Writes a CampaignEventFilter as a JSON object using the same Dimensions and FilterType key names
 * that deserializeCampaignEventFilterDocument reads.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CampaignEventFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCampaignEventFilterDocument(serializer: Serializer, input: CampaignEventFilter) {
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val FILTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FilterType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(FILTERTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested Dimensions object is written by passing serializeEventDimensionsDocument as
        // the function the serializer calls for this field's value.
        input.dimensions?.let { field(DIMENSIONS_DESCRIPTOR, it, ::serializeEventDimensionsDocument) }
        // FilterType's string value is what goes into the JSON, and a null filterType leaves the
        // key out.
        input.filterType?.let { field(FILTERTYPE_DESCRIPTOR, it.value) }
    }
}

/*
 * Reads a JSON object into a CampaignEventFilter by filling its Builder. The descriptors give each
 * known key an index, and the loop asks the deserializer for the next key's index, setting the
 * matching builder property until no keys remain.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CampaignEventFilter
import aws.sdk.kotlin.services.pinpoint.model.FilterType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCampaignEventFilterDocument(deserializer: Deserializer): CampaignEventFilter {
    val builder = CampaignEventFilter.Builder()
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val FILTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FilterType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIMENSIONS_DESCRIPTOR)
        field(FILTERTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that matches no descriptor falls to skipValue, so unexpected keys do not stop
            // parsing; a null index means the object has ended.
            when (findNextFieldIndex()) {
                // Dimensions is a nested object, so reading it is passed to
                // deserializeEventDimensionsDocument with the same deserializer, and the loop
                // resumes after that call returns.
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializeEventDimensionsDocument(deserializer)
                FILTERTYPE_DESCRIPTOR.index -> builder.filterType = FilterType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

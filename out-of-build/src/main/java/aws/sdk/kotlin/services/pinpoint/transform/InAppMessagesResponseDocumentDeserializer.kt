/*
 * Reads the JSON body of an in-app messages response into an InAppMessagesResponse, whose only
 * recognised field is the InAppMessageCampaigns list. Each array element is passed to
 * deserializeInAppMessageCampaignDocument using the shared deserializer. The collected list is set
 * on the builder once the array has been read to its end.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageCampaign
import aws.sdk.kotlin.services.pinpoint.model.InAppMessagesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppMessagesResponseDocument(deserializer: Deserializer): InAppMessagesResponse {
    val builder = InAppMessagesResponse.Builder()
    val INAPPMESSAGECAMPAIGNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InAppMessageCampaigns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INAPPMESSAGECAMPAIGNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INAPPMESSAGECAMPAIGNS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<InAppMessageCampaign>()
                    deserializer.deserializeList(INAPPMESSAGECAMPAIGNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeInAppMessageCampaignDocument(deserializer)
                            } else {
                                // Null array elements are read past and not added, so the
                                // resulting list holds only decoded campaigns.
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.inAppMessageCampaigns = col0
                }
                // A null from findNextFieldIndex marks the end of the object. Any other
                // unrecognised key is skipped so parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Writes an SmsChannelRequest as an object with a boolean Enabled and the strings SenderId and
 * ShortCode. It works through whatever Serializer it is given; the payload function passes in a
 * JSON one.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SmsChannelRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeSmsChannelRequestDocument(serializer: Serializer, input: SmsChannelRequest) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean,JsonSerialName("Enabled"))
    val SENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("SenderId"))
    val SHORTCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("ShortCode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(SENDERID_DESCRIPTOR)
        field(SHORTCODE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Each member is written only when it is non-null. So enabled = false is still
            // emitted, while an unset flag is dropped.
            input.enabled?.let {field(ENABLED_DESCRIPTOR,it)}
            input.senderId?.let {field(SENDERID_DESCRIPTOR,it)}
            input.shortCode?.let {field(SHORTCODE_DESCRIPTOR,it)}
        }.endStruct()
}

/*
 * Writes a MessageConfiguration as a JSON object for the Pinpoint service. Each of its nine
 * optional message slots gets a field descriptor that pairs the Kotlin property with a JSON key,
 * and all nine are registered on one object descriptor. Inside serializeStruct, every non-null
 * slot is passed to a nested serializer for its type, while null slots are skipped. Five slots
 * share serializeMessageDocument; the custom, email, SMS and in-app slots each have their own.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CampaignCustomMessage
import aws.sdk.kotlin.services.pinpoint.model.CampaignEmailMessage
import aws.sdk.kotlin.services.pinpoint.model.CampaignInAppMessage
import aws.sdk.kotlin.services.pinpoint.model.CampaignSmsMessage
import aws.sdk.kotlin.services.pinpoint.model.Message
import aws.sdk.kotlin.services.pinpoint.model.MessageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageConfigurationDocument(serializer: Serializer, input: MessageConfiguration) {
    // Every descriptor is SerialKind.Struct because each value becomes a nested JSON object under
    // the key given by JsonSerialName.
    val ADMMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ADMMessage"))
    val APNSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("APNSMessage"))
    val BAIDUMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BaiduMessage"))
    val CUSTOMMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomMessage"))
    val DEFAULTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultMessage"))
    val EMAILMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EmailMessage"))
    val GCMMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GCMMessage"))
    val INAPPMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InAppMessage"))
    val SMSMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SMSMessage"))
    // The object descriptor must list every field descriptor that is later passed to field()
    // inside serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMMESSAGE_DESCRIPTOR)
        field(APNSMESSAGE_DESCRIPTOR)
        field(BAIDUMESSAGE_DESCRIPTOR)
        field(CUSTOMMESSAGE_DESCRIPTOR)
        field(DEFAULTMESSAGE_DESCRIPTOR)
        field(EMAILMESSAGE_DESCRIPTOR)
        field(GCMMESSAGE_DESCRIPTOR)
        field(INAPPMESSAGE_DESCRIPTOR)
        field(SMSMESSAGE_DESCRIPTOR)
    }
    // serializeStruct opens the JSON object, runs the block to add fields, then closes it.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null slot is left out entirely rather than written as JSON null, so an input with all
        // nine slots null yields {}.
        if (input.admMessage != null) {
            // The !! restates the null check because the compiler does not smart-cast this
            // property after the if.
            field(ADMMESSAGE_DESCRIPTOR, input.admMessage!!, ::serializeMessageDocument)
        }
        if (input.apnsMessage != null) {
            field(APNSMESSAGE_DESCRIPTOR, input.apnsMessage!!, ::serializeMessageDocument)
        }
        if (input.baiduMessage != null) {
            field(BAIDUMESSAGE_DESCRIPTOR, input.baiduMessage!!, ::serializeMessageDocument)
        }
        if (input.customMessage != null) {
            field(CUSTOMMESSAGE_DESCRIPTOR, input.customMessage!!, ::serializeCampaignCustomMessageDocument)
        }
        if (input.defaultMessage != null) {
            field(DEFAULTMESSAGE_DESCRIPTOR, input.defaultMessage!!, ::serializeMessageDocument)
        }
        if (input.emailMessage != null) {
            field(EMAILMESSAGE_DESCRIPTOR, input.emailMessage!!, ::serializeCampaignEmailMessageDocument)
        }
        if (input.gcmMessage != null) {
            field(GCMMESSAGE_DESCRIPTOR, input.gcmMessage!!, ::serializeMessageDocument)
        }
        // smsMessage is handled before inAppMessage here, the reverse of their order in the object
        // descriptor.
        if (input.smsMessage != null) {
            field(SMSMESSAGE_DESCRIPTOR, input.smsMessage!!, ::serializeCampaignSmsMessageDocument)
        }
        if (input.inAppMessage != null) {
            field(INAPPMESSAGE_DESCRIPTOR, input.inAppMessage!!, ::serializeCampaignInAppMessageDocument)
        }
    }
}

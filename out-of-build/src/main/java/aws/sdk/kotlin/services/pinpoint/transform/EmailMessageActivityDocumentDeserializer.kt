/*
 * Reads one JSON object into an EmailMessageActivity by matching each key against four field
 * descriptors and storing the value on a builder, which is built once the object ends. Three of
 * the keys hold strings, while MessageConfig holds a nested object that a separate document reader
 * handles.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EmailMessageActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeEmailMessageActivityDocument(deserializer: Deserializer): EmailMessageActivity {
    val builder = EmailMessageActivity.Builder()
    val MESSAGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfig"))
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGECONFIG_DESCRIPTOR)
        field(NEXTACTIVITY_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TEMPLATEVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when(findNextFieldIndex()) {
                // The nested MessageConfig object is handed to
                // deserializeJourneyEmailMessageDocument with the same deserializer, and its
                // result becomes messageConfig.
                MESSAGECONFIG_DESCRIPTOR.index -> builder.messageConfig = deserializeJourneyEmailMessageDocument(deserializer)
                NEXTACTIVITY_DESCRIPTOR.index -> builder.nextActivity = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                TEMPLATEVERSION_DESCRIPTOR.index -> builder.templateVersion = deserializeString()
                // A null index ends the object, while any unrecognised key is skipped, so extra
                // fields in the response are passed over rather than stored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

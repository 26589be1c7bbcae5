/*
 * Writes a CustomMessageActivity as one JSON object through the given Serializer. Each field
 * descriptor pairs a JSON key with its value kind, and the object descriptor groups them so
 * serializeStruct can open the object, write the keys, and close it. Only properties that are
 * non-null are written, in the order listed below. The nested MessageConfig object is written by
 * serializeJourneyCustomMessageDocument.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CustomMessageActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeCustomMessageActivityDocument(input: CustomMessageActivity) {
    // The descriptors are rebuilt on every call, and the key strings here are the exact JSON names
    // written out.
    val DELIVERYURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DeliveryUri"))
    val ENDPOINTTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EndpointTypes"))
    val MESSAGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfig"))
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELIVERYURI_DESCRIPTOR)
        field(ENDPOINTTYPES_DESCRIPTOR)
        field(MESSAGECONFIG_DESCRIPTOR)
        field(NEXTACTIVITY_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TEMPLATEVERSION_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object rather than written as JSON null.
        input.deliveryUri?.let { field(DELIVERYURI_DESCRIPTOR, it) }

        input.endpointTypes?.let {
            listField(ENDPOINTTYPES_DESCRIPTOR) {
                for (el in it) {
                    // Each endpoint type is written as its string value; an empty, non-null list
                    // still writes the key with an empty array.
                    serializeString(el.value)
                }
            }
        }
        input.messageConfig?.let {
            // The MessageConfig value is handed to serializeJourneyCustomMessageDocument, which
            // writes its fields inside this key.
            field(MESSAGECONFIG_DESCRIPTOR, it, Serializer::serializeJourneyCustomMessageDocument)
        }
        input.nextActivity?.let { field(NEXTACTIVITY_DESCRIPTOR, it) }
        input.templateName?.let { field(TEMPLATENAME_DESCRIPTOR, it) }
        input.templateVersion?.let { field(TEMPLATEVERSION_DESCRIPTOR, it) }
    }
}

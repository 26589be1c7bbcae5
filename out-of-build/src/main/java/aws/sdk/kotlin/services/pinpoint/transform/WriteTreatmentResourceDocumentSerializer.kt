/*
 * Writes a WriteTreatmentResource as a structured object through the given Serializer, using JSON
 * member names. Field descriptors are built on each call and grouped into one object descriptor.
 * serializeStruct then writes each property that is set, handing the four nested structures to
 * their own serialize*Document functions and writing the integer and strings directly.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WriteTreatmentResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWriteTreatmentResourceDocument(serializer: Serializer, input: WriteTreatmentResource) {
    val CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomDeliveryConfiguration"))
    val MESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SIZEPERCENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizePercent"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateConfiguration"))
    val TREATMENTDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentDescription"))
    val TREATMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TreatmentName"))
    // The object descriptor lists all seven fields for the struct as a whole, while each field
    // call below still passes its own descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR)
        field(MESSAGECONFIGURATION_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SIZEPERCENT_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
        field(TREATMENTDESCRIPTION_DESCRIPTOR)
        field(TREATMENTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Nested values pass a function reference, so that function writes the inner object as
        // this field's value.
        input.customDeliveryConfiguration?.let { field(CUSTOMDELIVERYCONFIGURATION_DESCRIPTOR, it, ::serializeCustomDeliveryConfigurationDocument) }
        input.messageConfiguration?.let { field(MESSAGECONFIGURATION_DESCRIPTOR, it, ::serializeMessageConfigurationDocument) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeScheduleDocument) }
        // SizePercent is written as given; nothing here checks its range, so a value such as 150
        // goes out unchanged.
        input.sizePercent?.let { field(SIZEPERCENT_DESCRIPTOR, it) }
        input.templateConfiguration?.let { field(TEMPLATECONFIGURATION_DESCRIPTOR, it, ::serializeTemplateConfigurationDocument) }
        input.treatmentDescription?.let { field(TREATMENTDESCRIPTION_DESCRIPTOR, it) }
        // A null property is skipped rather than written as null, so if all seven are null the
        // struct block makes no field calls.
        input.treatmentName?.let { field(TREATMENTNAME_DESCRIPTOR, it) }
    }
}

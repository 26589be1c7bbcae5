/*
 * Writes a SegmentDemographics as a JSON object holding up to six members, using the same JSON
 * names the document deserializer reads for this shape. Each present member is written as a nested
 * object through serializeSetDimensionDocument. A null member is left out entirely rather than
 * written as JSON null.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentDemographics
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSegmentDemographicsDocument(serializer: Serializer, input: SegmentDemographics) {
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppVersion"))
    val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Channel"))
    val DEVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceType"))
    val MAKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Make"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Model"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Platform"))
    // The names here match those in deserializeSegmentDemographicsDocument, so a written object
    // reads back into the same members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPVERSION_DESCRIPTOR)
        field(CHANNEL_DESCRIPTOR)
        field(DEVICETYPE_DESCRIPTOR)
        field(MAKE_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in this fixed order, AppVersion first. A null member is skipped by
        // the safe call, so an input with every member null yields an empty object {}.
        input.appVersion?.let { field(APPVERSION_DESCRIPTOR, it, Serializer::serializeSetDimensionDocument) }
        input.channel?.let { field(CHANNEL_DESCRIPTOR, it, Serializer::serializeSetDimensionDocument) }
        input.deviceType?.let { field(DEVICETYPE_DESCRIPTOR, it, Serializer::serializeSetDimensionDocument) }
        input.make?.let { field(MAKE_DESCRIPTOR, it, Serializer::serializeSetDimensionDocument) }
        input.model?.let { field(MODEL_DESCRIPTOR, it, Serializer::serializeSetDimensionDocument) }
        input.platform?.let { field(PLATFORM_DESCRIPTOR, it, Serializer::serializeSetDimensionDocument) }
    }
}

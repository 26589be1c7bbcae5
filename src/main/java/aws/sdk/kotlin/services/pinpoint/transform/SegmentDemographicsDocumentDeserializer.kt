/*
 * Reads a JSON object into a SegmentDemographics, where each of the six members (AppVersion,
 * Channel, DeviceType, Make, Model, Platform) holds a set-dimension object decoded by
 * deserializeSetDimensionDocument. Registering the field descriptors in the object descriptor lets
 * findNextFieldIndex map each incoming name to one of their indexes. The loop then fills the
 * builder until the object ends, and build() produces the result.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentDemographics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSegmentDemographicsDocument(deserializer: Deserializer): SegmentDemographics {
    val builder = SegmentDemographics.Builder()
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AppVersion"))
    val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Channel"))
    val DEVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeviceType"))
    val MAKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Make"))
    val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Model"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Platform"))
    // Each descriptor must be added here, or findNextFieldIndex will never report its index and
    // that member would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPVERSION_DESCRIPTOR)
        field(CHANNEL_DESCRIPTOR)
        field(DEVICETYPE_DESCRIPTOR)
        field(MAKE_DESCRIPTOR)
        field(MODEL_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializer.deserializeSetDimensionDocument()
                CHANNEL_DESCRIPTOR.index -> builder.channel = deserializer.deserializeSetDimensionDocument()
                DEVICETYPE_DESCRIPTOR.index -> builder.deviceType = deserializer.deserializeSetDimensionDocument()
                MAKE_DESCRIPTOR.index -> builder.make = deserializer.deserializeSetDimensionDocument()
                MODEL_DESCRIPTOR.index -> builder.model = deserializer.deserializeSetDimensionDocument()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializer.deserializeSetDimensionDocument()
                // findNextFieldIndex returns null once the object closes. Names not matched above
                // reach the else branch and are skipped, so extra members in the JSON do not fail
                // the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the JSON are never assigned and stay unset on the builder.
    return builder.build()
}

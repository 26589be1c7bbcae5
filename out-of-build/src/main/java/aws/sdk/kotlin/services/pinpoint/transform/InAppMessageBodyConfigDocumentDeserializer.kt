/*
 * Reads a JSON object into an InAppMessageBodyConfig, using the same three JSON names that
 * serializeInAppMessageBodyConfigDocument writes. Alignment is turned into its enum type through
 * Alignment.fromValue, while Body and TextColor are stored as the strings read. The builder is
 * built after the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.Alignment
import aws.sdk.kotlin.services.pinpoint.model.InAppMessageBodyConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppMessageBodyConfigDocument(deserializer: Deserializer): InAppMessageBodyConfig {
    val builder = InAppMessageBodyConfig.Builder()
    val ALIGNMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alignment"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val TEXTCOLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextColor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIGNMENT_DESCRIPTOR)
        field(BODY_DESCRIPTOR)
        field(TEXTCOLOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each key is resolved to a descriptor index, and null marks the end of the object and
            // breaks out. Keys that are not recognised are skipped. If a key repeats, for example
            // Body appearing twice, the second assignment overwrites the first.
            when(findNextFieldIndex()) {
                ALIGNMENT_DESCRIPTOR.index -> builder.alignment = Alignment.fromValue(deserializeString())
                BODY_DESCRIPTOR.index -> builder.body = deserializeString()
                TEXTCOLOR_DESCRIPTOR.index -> builder.textColor = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

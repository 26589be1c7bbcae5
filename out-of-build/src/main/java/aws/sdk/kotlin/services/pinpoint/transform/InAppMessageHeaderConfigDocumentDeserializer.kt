/*
 * Reads a JSON object into an InAppMessageHeaderConfig. It matches the Alignment, Header and
 * TextColor keys against their descriptors and assigns each string to the builder as it appears.
 * The loop ends when findNextFieldIndex reports no further field, and any other key is skipped so
 * parsing can continue.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.Alignment
import aws.sdk.kotlin.services.pinpoint.model.InAppMessageHeaderConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppMessageHeaderConfigDocument(deserializer: Deserializer): InAppMessageHeaderConfig {
    val builder = InAppMessageHeaderConfig.Builder()
    val ALIGNMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alignment"))
    val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Header"))
    val TEXTCOLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextColor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIGNMENT_DESCRIPTOR)
        field(HEADER_DESCRIPTOR)
        field(TEXTCOLOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Alignment is read as a string and converted through Alignment.fromValue. Header
                // and TextColor are stored unchanged.
                ALIGNMENT_DESCRIPTOR.index -> builder.alignment = deserializeString().let { Alignment.fromValue(it) }
                HEADER_DESCRIPTOR.index -> builder.header = deserializeString()
                TEXTCOLOR_DESCRIPTOR.index -> builder.textColor = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

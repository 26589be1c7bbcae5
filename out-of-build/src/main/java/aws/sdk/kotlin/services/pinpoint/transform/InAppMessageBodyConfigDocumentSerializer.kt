/*
 * Writes an InAppMessageBodyConfig as a JSON object with the same three names and string kinds
 * that deserializeInAppMessageBodyConfigDocument reads.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageBodyConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeInAppMessageBodyConfigDocument(serializer: Serializer, input: InAppMessageBodyConfig) {
    val ALIGNMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alignment"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val TEXTCOLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextColor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIGNMENT_DESCRIPTOR)
        field(BODY_DESCRIPTOR)
        field(TEXTCOLOR_DESCRIPTOR)
    }
    // beginStruct opens the object and endStruct closes it after the fields. Each property is
    // written only when it is non-null, so a config with just body set produces a one-key object.
    // Alignment is written as its value string rather than as the enum.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            input.alignment?.let{field(ALIGNMENT_DESCRIPTOR, it.value)}
            input.body?.let{field(BODY_DESCRIPTOR, it)}
            input.textColor?.let{field(TEXTCOLOR_DESCRIPTOR, it)}
        }
        .endStruct()
}

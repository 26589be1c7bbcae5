/*
 * Writes an InAppMessageHeaderConfig as a JSON object. It uses the same three field names that
 * deserializeInAppMessageHeaderConfigDocument reads, so output written here can be read back by
 * that function.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageHeaderConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInAppMessageHeaderConfigDocument(serializer: Serializer, input: InAppMessageHeaderConfig) {
    val ALIGNMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Alignment"))
    val HEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Header"))
    val TEXTCOLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextColor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIGNMENT_DESCRIPTOR)
        field(HEADER_DESCRIPTOR)
        field(TEXTCOLOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an unset property is left out of
        // the object instead of being written as null. Alignment is written through its value
        // string, not the enum itself.
        input.alignment?.let { field(ALIGNMENT_DESCRIPTOR, it.value) }
        input.header?.let { field(HEADER_DESCRIPTOR, it) }
        input.textColor?.let { field(TEXTCOLOR_DESCRIPTOR, it) }
    }
}

/*
 * Writes a DirectMessageConfiguration as a JSON object. Its only field, ADMMessage, is written as
 * a nested object.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.DirectMessageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDirectMessageConfigurationDocument(serializer: Serializer, input: DirectMessageConfiguration) {
    val ADMMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ADMMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADMMESSAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested object is written by serializeAdmMessageDocument. When admMessage is null the
        // field is omitted, giving an empty object.
        input.admMessage?.let { field(ADMMESSAGE_DESCRIPTOR, it, Serializer::serializeAdmMessageDocument) }
    }
}

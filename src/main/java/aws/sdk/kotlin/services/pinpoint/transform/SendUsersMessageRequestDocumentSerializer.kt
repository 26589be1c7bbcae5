/*
 * Writes a SendUsersMessageRequest as a JSON object. MessageConfiguration is written by
 * serializeDirectMessageConfigurationDocument, and Users is written as a map whose values go
 * through serializeEndpointSendConfigurationDocument.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessageRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSendUsersMessageRequestDocument(serializer: Serializer, input: SendUsersMessageRequest) {
    val MESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration"))
    val USERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Users"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGECONFIGURATION_DESCRIPTOR)
        field(USERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.messageConfiguration?.let { field(MESSAGECONFIGURATION_DESCRIPTOR, it, ::serializeDirectMessageConfigurationDocument) }
        // A null users map omits the key. Otherwise each key is kept as given and each value is
        // wrapped with asSdkSerializable, so a map of two users becomes an object holding two
        // nested objects.
        input.users?.let {
            mapField(USERS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value.asSdkSerializable(::serializeEndpointSendConfigurationDocument))
                }
            }
        }
    }
}

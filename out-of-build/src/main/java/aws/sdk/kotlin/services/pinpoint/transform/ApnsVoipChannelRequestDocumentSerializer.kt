/*
 * Writes an ApnsVoipChannelRequest into a structured Serializer as one object with up to eight
 * named members. Each field descriptor pairs a JSON member name with its value kind. The
 * descriptors are gathered into an object descriptor, which then drives serializeStruct, where
 * each non-null property is written under its matching descriptor.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsVoipChannelRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeApnsVoipChannelRequestDocument(serializer: Serializer, input: ApnsVoipChannelRequest) {
    // The descriptors are rebuilt on every call, and each JsonSerialName string is the exact
    // member name written out, so editing one changes the output format.
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BundleId"))
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultAuthenticationMethod"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateKey"))
    val TEAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TeamId"))
    val TOKENKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenKey"))
    val TOKENKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenKeyId"))
    // The object descriptor groups the eight field descriptors that describe the struct being
    // written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUNDLEID_DESCRIPTOR)
        field(CERTIFICATE_DESCRIPTOR)
        field(DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(PRIVATEKEY_DESCRIPTOR)
        field(TEAMID_DESCRIPTOR)
        field(TOKENKEY_DESCRIPTOR)
        field(TOKENKEYID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely rather than written as JSON null, so an input whose
        // properties are all null yields an object with no members.
        input.bundleId?.let { field(BUNDLEID_DESCRIPTOR, it) }
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it) }
        input.defaultAuthenticationMethod?.let { field(DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR, it) }
        // Enabled is written as a Boolean to match its SerialKind.Boolean descriptor, while every
        // other member is a string.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.privateKey?.let { field(PRIVATEKEY_DESCRIPTOR, it) }
        input.teamId?.let { field(TEAMID_DESCRIPTOR, it) }
        input.tokenKey?.let { field(TOKENKEY_DESCRIPTOR, it) }
        input.tokenKeyId?.let { field(TOKENKEYID_DESCRIPTOR, it) }
    }
}

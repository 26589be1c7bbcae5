/*
 * Writes an ApnsVoipSandboxChannelRequest into a Serializer as a single structured object whose
 * keys are the JSON names held in the field descriptors. The descriptors are created first and
 * registered in one object descriptor. The same instances are then passed again when each property
 * is written, so each key's name and kind are set in one place only. The payload serializer calls
 * this to fill a JsonSerializer before reading out its bytes.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsVoipSandboxChannelRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeApnsVoipSandboxChannelRequestDocument(serializer: Serializer, input: ApnsVoipSandboxChannelRequest) {
    // Each descriptor pairs a wire name with a serial kind, and this instance is reused in the
    // write block below. Changing a name here therefore changes both the object layout and the key
    // that is written.
    val BUNDLEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BundleId"))
    val CERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultAuthenticationMethod"))
    // Enabled is the only Boolean kind in the request; the other seven fields are strings.
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val PRIVATEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateKey"))
    val TEAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TeamId"))
    val TOKENKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenKey"))
    val TOKENKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenKeyId"))
    // serializeStruct receives this object descriptor, which lists all eight fields in a fixed
    // order.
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
        // The ?.let skips a null property, so that key is left out of the object instead of being
        // written as null. For example, a request with only bundleId "x" and enabled true yields
        // just the BundleId and Enabled keys.
        input.bundleId?.let { field(BUNDLEID_DESCRIPTOR, it) }
        input.certificate?.let { field(CERTIFICATE_DESCRIPTOR, it) }
        input.defaultAuthenticationMethod?.let { field(DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR, it) }
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.privateKey?.let { field(PRIVATEKEY_DESCRIPTOR, it) }
        input.teamId?.let { field(TEAMID_DESCRIPTOR, it) }
        input.tokenKey?.let { field(TOKENKEY_DESCRIPTOR, it) }
        input.tokenKeyId?.let { field(TOKENKEYID_DESCRIPTOR, it) }
    }
}

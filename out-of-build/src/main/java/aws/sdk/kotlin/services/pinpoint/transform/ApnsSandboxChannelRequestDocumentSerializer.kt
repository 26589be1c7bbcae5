/*
 * Turns an ApnsSandboxChannelRequest into a structured document by writing its eight optional
 * properties through a generic Serializer under fixed wire names. The field descriptors are
 * created first and grouped into one object descriptor. That object descriptor opens the struct,
 * and each field descriptor tags its value inside it. The payload serializer in the next file
 * supplies a JSON serializer and collects the resulting bytes.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsSandboxChannelRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApnsSandboxChannelRequestDocument(serializer: Serializer, input: ApnsSandboxChannelRequest) {
    val bundleIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BundleId"))
    val certificateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Certificate"))
    val defaultAuthenticationMethodDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultAuthenticationMethod"))
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val privateKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateKey"))
    val teamIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TeamId"))
    val tokenKeyDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenKey"))
    val tokenKeyIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TokenKeyId"))

    // objDescriptor groups all eight field descriptors, so serializeStruct opens a single struct
    // that every field written below belongs to.
    val objDescriptor = SdkObjectDescriptor.build {
        field(bundleIdDescriptor)
        field(certificateDescriptor)
        field(defaultAuthenticationMethodDescriptor)
        field(enabledDescriptor)
        field(privateKeyDescriptor)
        field(teamIdDescriptor)
        field(tokenKeyDescriptor)
        field(tokenKeyIdDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null properties are skipped rather than written; for example, an input with only
        // bundleId and enabled set yields just the BundleId and Enabled fields.
        input.bundleId?.let {field(bundleIdDescriptor, it)}
        input.certificate?.let {field(certificateDescriptor, it)}
        input.defaultAuthenticationMethod?.let {field(defaultAuthenticationMethodDescriptor, it)}
        input.enabled?.let {field(enabledDescriptor, it)}
        input.privateKey?.let {field(privateKeyDescriptor, it)}
        input.teamId?.let {field(teamIdDescriptor, it)}
        input.tokenKey?.let {field(tokenKeyDescriptor, it)}
        input.tokenKeyId?.let {field(tokenKeyIdDescriptor, it)}
    }
}

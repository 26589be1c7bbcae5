/*
 * Reads an ApnsSandboxChannelResponse from a structured document by matching each incoming field
 * against twelve descriptors and copying its value into a builder. The descriptors are declared
 * and registered in one object descriptor, which then drives a field-by-field loop inside
 * deserializeStruct. The builder is built only after the whole struct has been consumed. The
 * payload deserializer in the last file supplies a JSON deserializer over raw bytes.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsSandboxChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApnsSandboxChannelResponseDocument(deserializer: Deserializer): ApnsSandboxChannelResponse {
    val builder = ApnsSandboxChannelResponse.Builder()

    // Each descriptor pairs a wire name with a value kind, and the kind matches the read call
    // below: Version uses deserializeInt, the four flags use deserializeBoolean, and the rest,
    // dates included, are read as strings.
    val applicationIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val creationDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val defaultAuthenticationMethodDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultAuthenticationMethod"))
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val hasCredentialDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val hasTokenKeyDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasTokenKey"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val isArchivedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val lastModifiedByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val lastModifiedDateDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val platformDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))

    // The indices that findNextFieldIndex reports are compared with these registered descriptors,
    // so a descriptor missing from this list would never be matched.
    val objDescriptor = SdkObjectDescriptor.build {
        field(applicationIdDescriptor)
        field(creationDateDescriptor)
        field(defaultAuthenticationMethodDescriptor)
        field(enabledDescriptor)
        field(hasCredentialDescriptor)
        field(hasTokenKeyDescriptor)
        field(idDescriptor)
        field(isArchivedDescriptor)
        field(lastModifiedByDescriptor)
        field(lastModifiedDateDescriptor)
        field(platformDescriptor)
        field(versionDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Fields may arrive in any order, and a field that never appears leaves its builder
        // property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                applicationIdDescriptor.index -> builder.applicationId = deserializeString()
                creationDateDescriptor.index -> builder.creationDate = deserializeString()
                defaultAuthenticationMethodDescriptor.index -> builder.defaultAuthenticationMethod = deserializeString()
                enabledDescriptor.index -> builder.enabled = deserializeBoolean()
                hasCredentialDescriptor.index -> builder.hasCredential = deserializeBoolean()
                hasTokenKeyDescriptor.index -> builder.hasTokenKey = deserializeBoolean()
                idDescriptor.index -> builder.id = deserializeString()
                // The wire name IsArchived is stored in the builder's archived property.
                isArchivedDescriptor.index -> builder.archived = deserializeBoolean()
                lastModifiedByDescriptor.index -> builder.lastModifiedBy = deserializeString()
                lastModifiedDateDescriptor.index -> builder.lastModifiedDate = deserializeString()
                platformDescriptor.index -> builder.platform = deserializeString()
                versionDescriptor.index -> builder.version = deserializeInt()
                // A null index ends the struct. An unknown name falls to the else branch, where
                // skipValue consumes its value so the next lookup starts at the following field.
                // For example, {"Id":"a","Extra":1,"Version":3} sets id and version and ignores
                // Extra.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

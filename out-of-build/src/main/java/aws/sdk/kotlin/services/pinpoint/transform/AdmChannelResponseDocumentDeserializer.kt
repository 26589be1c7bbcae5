/*
 * Reads one JSON object into an AdmChannelResponse. It describes the ten expected members as field
 * descriptors, groups them in an object descriptor, then loops over the deserializer's fields and
 * stores each recognized value on a builder. The descriptors must exist before deserializeStruct
 * runs, because their indices drive the dispatch, and the builder is built only after the loop
 * ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.AdmChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAdmChannelResponseDocument(deserializer: Deserializer): AdmChannelResponse {
    val builder = AdmChannelResponse.Builder()
    // Each descriptor pairs a JSON key with its value kind, and that kind matches the read call
    // used below; for example, Version is Integer and is read with deserializeInt.
    val PROP_APPLICATION_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val PROP_CREATION_DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val PROP_ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val PROP_HAS_CREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val PROP_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val PROP_IS_ARCHIVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val PROP_LAST_MODIFIED_BY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val PROP_LAST_MODIFIED_DATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val PROP_PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val PROP_VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    // Registering the fields here gives each descriptor the index that findNextFieldIndex returns,
    // so a field left out of this block could never be matched in the loop.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROP_APPLICATION_ID_DESCRIPTOR)
        field(PROP_CREATION_DATE_DESCRIPTOR)
        field(PROP_ENABLED_DESCRIPTOR)
        field(PROP_HAS_CREDENTIAL_DESCRIPTOR)
        field(PROP_ID_DESCRIPTOR)
        field(PROP_IS_ARCHIVED_DESCRIPTOR)
        field(PROP_LAST_MODIFIED_BY_DESCRIPTOR)
        field(PROP_LAST_MODIFIED_DATE_DESCRIPTOR)
        field(PROP_PLATFORM_DESCRIPTOR)
        field(PROP_VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. Each match overwrites the builder property, so a key
            // that appears twice keeps its later value, and a key never seen leaves its property
            // unset.
            when (findNextFieldIndex()) {
                PROP_APPLICATION_ID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                PROP_CREATION_DATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                PROP_ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                PROP_HAS_CREDENTIAL_DESCRIPTOR.index -> builder.hasCredential = deserializeBoolean()
                PROP_ID_DESCRIPTOR.index -> builder.id = deserializeString()
                PROP_IS_ARCHIVED_DESCRIPTOR.index -> builder.isArchived = deserializeBoolean()
                PROP_LAST_MODIFIED_BY_DESCRIPTOR.index -> builder.lastModifiedBy = deserializeString()
                PROP_LAST_MODIFIED_DATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                PROP_PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                PROP_VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                // A null index marks the end of the object; an unrecognized key goes to the else
                // branch, whose value is skipped so reading stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

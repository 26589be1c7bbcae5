/*
 * Reads a JSON object describing a GCM channel into a GcmChannelResponse. Each expected key gets a
 * field descriptor, and all of them are registered in one object descriptor. The object's fields
 * are then walked in whatever order they arrive. Each recognized value is decoded with the reader
 * matching its declared kind and stored on a builder, unknown keys are skipped, and the builder is
 * built once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.GcmChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGcmChannelResponseDocument(deserializer: Deserializer): GcmChannelResponse {
    val builder = GcmChannelResponse.Builder()
    // Each descriptor ties a JSON key to a value kind, and the kind must agree with the
    // deserialize call used for that key below. For example, Version is declared Integer and read
    // with deserializeInt.
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val CREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Credential"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val HASCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val ISARCHIVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val LASTMODIFIEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    // Registering the descriptors here gives them the index values that the when branches compare
    // against, so a descriptor left out of this block could not be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(CREDENTIAL_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(HASCREDENTIAL_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ISARCHIVED_DESCRIPTOR)
        field(LASTMODIFIEDBY_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys absent from the payload leave their builder property unassigned, and a repeated
            // key overwrites the earlier value.
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                CREDENTIAL_DESCRIPTOR.index -> builder.credential = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                HASCREDENTIAL_DESCRIPTOR.index -> builder.hasCredential = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ISARCHIVED_DESCRIPTOR.index -> builder.isArchived = deserializeBoolean()
                LASTMODIFIEDBY_DESCRIPTOR.index -> builder.lastModifiedBy = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                // A null index means the object has no more fields and ends the loop; a key not
                // registered above is skipped rather than failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Building happens only after the whole object has been consumed.
    return builder.build()
}

/*
 * Reads a BaiduChannelResponse from a structured deserializer. Each expected member gets a field
 * descriptor that pairs its JSON name with a serial kind, and all of them are registered in one
 * object descriptor. A read loop then asks the deserializer for the next recognised field and
 * stores the decoded value in a builder. The builder becomes the response only after the loop runs
 * out of fields.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.BaiduChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBaiduChannelResponseDocument(deserializer: Deserializer): BaiduChannelResponse {
    // Members missing from the payload are never assigned, so the built response keeps the
    // builder's defaults for them.
    var builder: BaiduChannelResponse.Builder = BaiduChannelResponse.Builder()
    
    // serde descriptors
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
    // Version is the only numeric member, and its Integer kind must agree with the deserializeInt
    // call used for it below.
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    
    
    // The branches below compare against the indices these registered descriptors carry, so a
    // descriptor has to be added here to be reported by findNextFieldIndex.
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
        loop@while(true) {
            when(findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                CREDENTIAL_DESCRIPTOR.index -> builder.credential = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                HASCREDENTIAL_DESCRIPTOR.index -> builder.hasCredential = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The JSON member IsArchived is stored in the builder property named archived.
                ISARCHIVED_DESCRIPTOR.index -> builder.archived = deserializeBoolean()
                LASTMODIFIEDBY_DESCRIPTOR.index -> builder.lastModifiedBy = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                // A null index means the structure has no more fields and ends the loop. The else
                // branch skips the value of any member not described above instead of failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

/*
 * Reads one JSON object into an ApnsVoipSandboxChannelResponse through its Builder. Field
 * descriptors link each JSON name to a kind and an index. The struct loop asks the deserializer
 * for the next field index and reads a value of the matching type into the builder. It stops when
 * the lookup returns null. A field that never appears leaves its builder property unset, and the
 * builder is built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsVoipSandboxChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeApnsVoipSandboxChannelResponseDocument(deserializer: Deserializer): ApnsVoipSandboxChannelResponse {
    // The builder collects values while the loop runs. If a key comes twice, its branch runs again
    // and the later value replaces the earlier one.
    val builder = ApnsVoipSandboxChannelResponse.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultAuthenticationMethod"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val HASCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val HASTOKENKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasTokenKey"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val ISARCHIVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val LASTMODIFIEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    // Version is the only Integer kind and is read with deserializeInt. Four fields are Boolean
    // and the rest are strings.
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    // Each when branch below compares against the index of one of these registered descriptors.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(HASCREDENTIAL_DESCRIPTOR)
        field(HASTOKENKEY_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ISARCHIVED_DESCRIPTOR)
        field(LASTMODIFIEDBY_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch inside the when leave the while loop itself.
        loop@while (true) {
            // A null result ends the object. The else branch covers keys with no matching
            // descriptor, and skipValue consumes their value so the next lookup starts at the
            // following key. For example, {"Id":"a","Extra":5} sets id to "a", skips 5, then gets
            // null and exits.
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                DEFAULTAUTHENTICATIONMETHOD_DESCRIPTOR.index -> builder.defaultAuthenticationMethod = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                HASCREDENTIAL_DESCRIPTOR.index -> builder.hasCredential = deserializeBoolean()
                HASTOKENKEY_DESCRIPTOR.index -> builder.hasTokenKey = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                ISARCHIVED_DESCRIPTOR.index -> builder.isArchived = deserializeBoolean()
                LASTMODIFIEDBY_DESCRIPTOR.index -> builder.lastModifiedBy = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs only after the struct has been fully read, so every field seen in the object is
    // already in the builder.
    return builder.build()
}

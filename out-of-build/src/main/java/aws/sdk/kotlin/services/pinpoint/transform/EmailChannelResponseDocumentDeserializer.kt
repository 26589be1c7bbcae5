/*
 * Turns one JSON object describing an email channel into an EmailChannelResponse by walking its
 * keys once and copying each recognised value into a builder. Field descriptors pair each JSON key
 * with a value kind, and the object descriptor groups them. The struct loop then dispatches on the
 * index of whichever key comes next, and the builder produces the result once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EmailChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeEmailChannelResponseDocument(deserializer: Deserializer): EmailChannelResponse {
    val builder = EmailChannelResponse.Builder()
    // Descriptors are local values, so they are created again on every call; each pairs a JSON key
    // with the kind of value read for it, for example Enabled is read as a Boolean and
    // MessagesPerSecond as an Int.
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val CONFIGURATIONSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationSet"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val FROMADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromAddress"))
    val HASCREDENTIAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("HasCredential"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val IDENTITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Identity"))
    val ISARCHIVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsArchived"))
    val LASTMODIFIEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedBy"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val MESSAGESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MessagesPerSecond"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    // The when below matches the indices of these registered descriptors, so adding a key needs
    // both a new descriptor and an entry in this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(CONFIGURATIONSET_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(FROMADDRESS_DESCRIPTOR)
        field(HASCREDENTIAL_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(IDENTITY_DESCRIPTOR)
        field(ISARCHIVED_DESCRIPTOR)
        field(LASTMODIFIEDBY_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(MESSAGESPERSECOND_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each pass reads the next key, so a key appearing twice assigns its property twice
            // and the later value wins, while a key absent from the JSON leaves its builder
            // property unset.
            when(findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                CONFIGURATIONSET_DESCRIPTOR.index -> builder.configurationSet = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                FROMADDRESS_DESCRIPTOR.index -> builder.fromAddress = deserializeString()
                HASCREDENTIAL_DESCRIPTOR.index -> builder.hasCredential = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                IDENTITY_DESCRIPTOR.index -> builder.identity = deserializeString()
                // The JSON key IsArchived fills the builder property named archived, not
                // isArchived.
                ISARCHIVED_DESCRIPTOR.index -> builder.archived = deserializeBoolean()
                LASTMODIFIEDBY_DESCRIPTOR.index -> builder.lastModifiedBy = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                MESSAGESPERSECOND_DESCRIPTOR.index -> builder.messagesPerSecond = deserializeInt()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                // A null index ends the loop, and unknown keys are skipped rather than stored; for
                // {"Enabled":true,"Extra":5}, enabled becomes true, Extra is skipped, and then
                // null stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Builds the result from whatever properties the loop set, after the whole object has been
    // read.
    return builder.build()
}

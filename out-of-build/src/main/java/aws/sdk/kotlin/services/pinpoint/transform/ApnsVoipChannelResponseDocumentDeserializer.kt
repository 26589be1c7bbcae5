/*
 * Reads an ApnsVoipChannelResponse from a structured Deserializer. Twelve field descriptors map
 * JSON member names to value kinds and are collected into an object descriptor. deserializeStruct
 * then walks the object's members, matches each one to a descriptor index and stores the decoded
 * value in a builder. The builder is turned into the response once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ApnsVoipChannelResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeApnsVoipChannelResponseDocument(deserializer: Deserializer): ApnsVoipChannelResponse {
    // The builder starts with every property unset, and any member absent from the input stays
    // unset when build() runs.
    val builder = ApnsVoipChannelResponse.Builder()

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
    // Version is the only integer field and is read with deserializeInt, while the Boolean fields
    // use deserializeBoolean, so each descriptor's kind must agree with the read call in the loop
    // below.
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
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
        // The loop keeps reading members until the object is exhausted, and the labeled break lets
        // the null branch inside when exit this while loop.
        loop@ while (true) {
            // Members arrive in input order, not descriptor order, so each index is matched on its
            // own, and a repeated member overwrites the earlier value in the builder.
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
                // A null index marks the end of the object's members. Any other index not listed
                // here, such as an unrecognised member name, falls to the else branch, whose value
                // is skipped so reading stays aligned with the next member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // build() runs only after the struct has been fully consumed, so the response reflects every
    // member that was read.
    return builder.build()
}

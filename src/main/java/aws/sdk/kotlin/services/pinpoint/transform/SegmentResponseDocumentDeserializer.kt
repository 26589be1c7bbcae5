/*
 * Reads one segment object from a JSON stream into a SegmentResponse, field by field, through a
 * builder. It registers a field descriptor per JSON key, opens the struct, and loops asking the
 * deserializer for the next known field index. Each index is routed to a string, integer, enum,
 * map or nested-document reader. Nested structs and the segment group list go to sibling document
 * functions on the same deserializer, so they consume their part of the stream before the loop
 * resumes. Fields absent from the input are never assigned on the builder.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentResponse
import aws.sdk.kotlin.services.pinpoint.model.SegmentType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Descriptors are rebuilt on every call, and their JSON names must match the keys exactly,
 * including the lowercase tags key.
 */
fun deserializeSegmentResponseDocument(deserializer: Deserializer): SegmentResponse {
    val builder = SegmentResponse.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val IMPORTDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ImportDefinition"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SEGMENTGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SegmentGroups"))
    val SEGMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentType"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DIMENSIONS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(IMPORTDEFINITION_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SEGMENTGROUPS_DESCRIPTOR)
        field(SEGMENTTYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Matches on the index OBJ_DESCRIPTOR gives each registered field; keys that were not
            // registered fall to the else branch and their values are skipped.
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializeSegmentDimensionsDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                IMPORTDEFINITION_DESCRIPTOR.index -> builder.importDefinition = deserializeSegmentImportResourceDocument(deserializer)
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SEGMENTGROUPS_DESCRIPTOR.index -> builder.segmentGroups = deserializeSegmentGroupListDocument(deserializer)
                // The raw string is converted to the SegmentType enum here rather than stored as
                // text.
                SEGMENTTYPE_DESCRIPTOR.index -> builder.segmentType = SegmentType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null tag value is consumed and its key dropped, so
                            // {"a":"x","b":null} yields a map holding only a.
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                // A null index means the struct has no more fields, so leaving the loop lets the
                // builder produce the result.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() runs only after the whole struct has been read, so every field present in the input
    // has already been set.
    return builder.build()
}

/*
 * Reads one JSON object into an EmailTemplateResponse. Each expected member gets a field
 * descriptor, all descriptors go into one object descriptor, and a loop over the fields the
 * deserializer reports assigns each value into a builder. Plain members are read as strings, the
 * template type goes through TemplateType.fromValue, and tags is read as a nested string map.
 * Unrecognised fields are skipped, and the builder is built once the struct is exhausted.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EmailTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.TemplateType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalUnsignedTypes::class)
internal fun deserializeEmailTemplateResponseDocument(deserializer: Deserializer): EmailTemplateResponse {
    val builder = EmailTemplateResponse.Builder()
    // Each descriptor pairs a serial kind with the JSON member key it stands for. All are String
    // except tags, which is a Map and is the only lowercase key.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DEFAULTSUBSTITUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val HTMLPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HtmlPart"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val RECOMMENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateType"))
    val TEXTPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextPart"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    // The when branches below compare against each descriptor's index, so every descriptor matched
    // there is registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DEFAULTSUBSTITUTIONS_DESCRIPTOR)
        field(HTMLPART_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(RECOMMENDERID_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TEMPLATETYPE_DESCRIPTOR)
        field(TEXTPART_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The next field index is one of the registered indexes, null when the object has no
            // more fields, or anything else for members not described here, which skipValue
            // consumes.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                DEFAULTSUBSTITUTIONS_DESCRIPTOR.index -> builder.defaultSubstitutions = deserializeString()
                HTMLPART_DESCRIPTOR.index -> builder.htmlPart = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                RECOMMENDERID_DESCRIPTOR.index -> builder.recommenderId = deserializeString()
                SUBJECT_DESCRIPTOR.index -> builder.subject = deserializeString()
                TEMPLATEDESCRIPTION_DESCRIPTOR.index -> builder.templateDescription = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                // The raw string is turned into a TemplateType by fromValue rather than stored as
                // text.
                TEMPLATETYPE_DESCRIPTOR.index -> builder.templateType = TemplateType.fromValue(deserializeString())
                TEXTPART_DESCRIPTOR.index -> builder.textPart = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Tags are read through the outer deserializer with the same descriptor. Entries
                // are gathered into a fresh map that becomes the builder's tags, and a repeated
                // key overwrites the earlier value.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are consumed and left out of the map
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                // Null means the object has no further fields, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any member missing from the JSON is left unset on the builder.
    return builder.build()
}

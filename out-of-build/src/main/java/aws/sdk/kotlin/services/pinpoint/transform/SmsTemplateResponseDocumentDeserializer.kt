/*
 * Reads a JSON object into an SmsTemplateResponse. Descriptors map each JSON member name to a
 * field index. A loop inside deserializeStruct asks for the next known field and stores its
 * decoded value in a local variable. Once the object is exhausted, all the locals are copied into
 * the builder. Members that never appear stay null in the result.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SmsTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.TemplateType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSmsTemplateResponseDocument(deserializer: Deserializer): SmsTemplateResponse {
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DEFAULTSUBSTITUTIONS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val RECOMMENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateType"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // All eleven descriptors are registered here so that findNextFieldIndex can recognise their
    // JSON names.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BODY_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(DEFAULTSUBSTITUTIONS_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(RECOMMENDERID_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TEMPLATETYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // The locals start as null, so any member missing from the payload leaves the matching builder
    // property null.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        var arn: kotlin.String? = null
        var body: kotlin.String? = null
        var creationDate: kotlin.String? = null
        var defaultSubstitutions: kotlin.String? = null
        var lastModifiedDate: kotlin.String? = null
        var recommenderId: kotlin.String? = null
        var templateDescription: kotlin.String? = null
        var templateName: kotlin.String? = null
        var templateType: TemplateType? = null
        var version: kotlin.String? = null
        var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        loop@ while (true) {
            // findNextFieldIndex yields the index of the descriptor whose name matches the next
            // member, or null once the object ends; if a member appears twice, the later
            // assignment wins.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> arn = deserializeString()
                BODY_DESCRIPTOR.index -> body = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> creationDate = deserializeString()
                DEFAULTSUBSTITUTIONS_DESCRIPTOR.index -> defaultSubstitutions = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> lastModifiedDate = deserializeString()
                RECOMMENDERID_DESCRIPTOR.index -> recommenderId = deserializeString()
                TEMPLATEDESCRIPTION_DESCRIPTOR.index -> templateDescription = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> templateName = deserializeString()
                // TemplateType arrives as a plain string and is turned into the enum through
                // TemplateType.fromValue.
                TEMPLATETYPE_DESCRIPTOR.index -> templateType = deserializeString().let { TemplateType.fromValue(it) }
                VERSION_DESCRIPTOR.index -> version = deserializeString()
                // A fresh map is built for each tags member. An empty JSON object gives an empty
                // map, while a missing tags member leaves tags null. For example,
                // {"a":"x","b":null} becomes {a=x}.
                TAGS_DESCRIPTOR.index -> tags = deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    // Each pass reads the key first, then either the string value or the null that
                    // follows it.
                    while (hasNextEntry()) {
                        val key0 = key()
                        // entries with a null value are consumed and dropped
                        if (nextHasValue()) {
                            val value0 = deserializeString()
                            col0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index means the object has ended and breaks out of the labeled loop;
                // members with unknown names fall to skipValue, so their values are consumed and
                // ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
        // The builder is filled only after the loop, once every member has been read, and build()
        // produces the returned response.
        val result = SmsTemplateResponse.Builder().apply {
            this.arn = arn
            this.body = body
            this.creationDate = creationDate
            this.defaultSubstitutions = defaultSubstitutions
            this.lastModifiedDate = lastModifiedDate
            this.recommenderId = recommenderId
            this.templateDescription = templateDescription
            this.templateName = templateName
            this.templateType = templateType
            this.version = version
            this.tags = tags
        }.build()
        return@deserializeStruct result
    }
}

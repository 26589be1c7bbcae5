/*
 * Writes an SmsTemplateRequest as a JSON object. Each model property is paired with a descriptor
 * that names its JSON member, and only non-null properties are written.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SmsTemplateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeSmsTemplateRequestDocument(serializer: Serializer, input: SmsTemplateRequest) {
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val DEFAULTSUBSTITUTIONS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val RECOMMENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // serializeStruct uses this descriptor to frame the JSON object that the field calls below
    // fill in.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(DEFAULTSUBSTITUTIONS_DESCRIPTOR)
        field(RECOMMENDERID_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped rather than written as null, so an input with only body set
        // yields an object with just a Body member.
        input.body?.let { field(BODY_DESCRIPTOR, it) }
        input.defaultSubstitutions?.let { field(DEFAULTSUBSTITUTIONS_DESCRIPTOR, it) }
        input.recommenderId?.let { field(RECOMMENDERID_DESCRIPTOR, it) }
        // Tags are written as a nested JSON object with one string entry per map pair; an empty
        // but non-null map still reaches mapField.
        input.tags?.let { map ->
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in map) {
                    entry(key, value)
                }
            }
        }
        input.templateDescription?.let { field(TEMPLATEDESCRIPTION_DESCRIPTOR, it) }
    }
}

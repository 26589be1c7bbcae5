/*
 * Writes an EmailTemplateRequest as one struct through a Serializer, with one field for each
 * property that is set. The field descriptors pair a serial kind with a JSON key, and the object
 * descriptor groups them for serializeStruct. String properties are written directly. Tags are
 * written as a nested map.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EmailTemplateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEmailTemplateRequestDocument(serializer: Serializer, input: EmailTemplateRequest) {
    
    // The descriptors are rebuilt on every call. Each one fixes the JSON key that its property is
    // written under.
    val DEFAULTSUBSTITUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val HTMLPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HtmlPart"))
    val RECOMMENDERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RecommenderId"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subject"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TEXTPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextPart"))
    // Tags use the lowercase key "tags", unlike the capitalized keys above, and are declared as a
    // map rather than a string.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
        
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTSUBSTITUTIONS_DESCRIPTOR)
        field(HTMLPART_DESCRIPTOR)
        field(RECOMMENDERID_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
        field(TEXTPART_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so no key is written for it rather than a JSON null.
        input.defaultSubstitutions?.let { field(DEFAULTSUBSTITUTIONS_DESCRIPTOR, it) }
        input.htmlPart?.let { field(HTMLPART_DESCRIPTOR, it) }
        input.recommenderId?.let { field(RECOMMENDERID_DESCRIPTOR, it) }
        input.subject?.let { field(SUBJECT_DESCRIPTOR, it) }
        input.tags?.let { map ->
            mapField(TAGS_DESCRIPTOR) {
                // Each map entry becomes a key/value pair inside the "tags" object. An empty but
                // non-null map still writes the key with no entries.
                for ((k, mapValue) in map) {
                    entry(k, mapValue)
                }
            }
        }
        input.templateDescription?.let { field(TEMPLATEDESCRIPTION_DESCRIPTOR, it) }
        input.textPart?.let { field(TEXTPART_DESCRIPTOR, it) }            
    }
}

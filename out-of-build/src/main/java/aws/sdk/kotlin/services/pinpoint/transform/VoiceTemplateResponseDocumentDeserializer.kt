/*
 * Reads a JSON object into a VoiceTemplateResponse. It declares one field descriptor per member,
 * registers them on an object descriptor, then walks the object key by key and copies each
 * recognized value into a builder. The when-branches in the read loop dispatch on the indexes that
 * registration gives each descriptor. The builder is filled only as keys appear, so members absent
 * from the input stay unset, and it is built once the struct has no more fields.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.TemplateType
import aws.sdk.kotlin.services.pinpoint.model.VoiceTemplateResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVoiceTemplateResponseDocument(deserializer: Deserializer): VoiceTemplateResponse {
    val builder = VoiceTemplateResponse.Builder()
    // Every scalar member, including the two dates and the template type, is declared as a string
    // here; only TemplateType gets a conversion, in the read loop.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DEFAULTSUBSTITUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultSubstitutions"))
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LanguageCode"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateType"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val VOICEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceId"))
    // The map is matched under the lowercase JSON key "tags", unlike the capitalized names above.
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    // Each descriptor must be registered here to get the index that findNextFieldIndex returns, or
    // its branch below can never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)

        field(BODY_DESCRIPTOR)

        field(CREATIONDATE_DESCRIPTOR)

        field(DEFAULTSUBSTITUTIONS_DESCRIPTOR)

        field(LANGUAGECODE_DESCRIPTOR)

        field(LASTMODIFIEDDATE_DESCRIPTOR)

        field(TEMPLATEDESCRIPTION_DESCRIPTOR)

        field(TEMPLATENAME_DESCRIPTOR)

        field(TEMPLATETYPE_DESCRIPTOR)

        field(VERSION_DESCRIPTOR)

        field(VOICEID_DESCRIPTOR)

        field(TAGS_DESCRIPTOR)

    }

    // The loop ends only when findNextFieldIndex returns null at the end of the object. Keys
    // matching no descriptor fall to the else branch, where skipValue consumes their value so the
    // next lookup starts at the following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BODY_DESCRIPTOR.index -> builder.body = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                DEFAULTSUBSTITUTIONS_DESCRIPTOR.index -> builder.defaultSubstitutions = deserializeString()
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = deserializeString()
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                TEMPLATEDESCRIPTION_DESCRIPTOR.index -> builder.templateDescription = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                // The wire string is passed through TemplateType.fromValue instead of being stored
                // raw.
                TEMPLATETYPE_DESCRIPTOR.index -> builder.templateType = TemplateType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                VOICEID_DESCRIPTOR.index -> builder.voiceId = deserializeString()
                // Each occurrence of "tags" builds a fresh map and assigns it, so a repeated
                // "tags" key replaces the earlier map rather than merging. Inside one map, a
                // repeated key keeps the last value, so {"a":"1","a":"2"} yields a=2. Null values
                // are dropped, so {"a":null,"b":"x"} yields only b.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (nextHasValue()) {
                            val entry0 = deserializeString()
                            col0[key0] = entry0
                        } else {
                            // entries with a null value are consumed and dropped
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members never seen in the input keep whatever the builder holds by default.
    return builder.build()
}

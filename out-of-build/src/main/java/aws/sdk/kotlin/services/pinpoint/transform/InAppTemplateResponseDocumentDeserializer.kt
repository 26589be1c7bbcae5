/*
 * Reads a JSON object describing an in-app message template into an InAppTemplateResponse, mapping
 * each recognized key to one builder property. Field descriptors name the JSON keys and their
 * value kinds, and the object descriptor built from them lets the struct reader report which known
 * key comes next. A loop dispatches on that key until the object ends. Content elements are handed
 * to deserializeInAppMessageContentDocument, while the two string maps are read inline, and the
 * builder becomes a result only after the whole object is consumed.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.sdk.kotlin.services.pinpoint.model.InAppTemplateResponse
import aws.sdk.kotlin.services.pinpoint.model.Layout
import aws.sdk.kotlin.services.pinpoint.model.TemplateType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class)
public fun deserializeInAppTemplateResponseDocument(deserializer: Deserializer): InAppTemplateResponse {
    // Properties stay unset unless their key appears, so a missing key leaves that response field
    // absent rather than failing.
    val builder = InAppTemplateResponse.Builder()
    // Each descriptor pairs a JSON key, matched exactly as written, with the kind of value
    // expected; "tags" is lowercase while the other keys are capitalized, so changing the case of
    // either would stop that key from being recognized.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val CUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CustomConfig"))
    val LASTMODIFIEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastModifiedDate"))
    val LAYOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Layout"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateName"))
    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateType"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Registering each descriptor here gives it the index compared against in the when below; a
    // descriptor left out of this block would never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTENT_DESCRIPTOR)
        field(CREATIONDATE_DESCRIPTOR)
        field(CUSTOMCONFIG_DESCRIPTOR)
        field(LASTMODIFIEDDATE_DESCRIPTOR)
        field(LAYOUT_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TEMPLATETYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex reports the end of the object; keys may arrive in any
        // order, and a key seen twice overwrites the earlier value on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONTENT_DESCRIPTOR.index -> builder.content = deserializer.deserializeList(CONTENT_DESCRIPTOR) {
                    val col0 = mutableListOf<InAppMessageContent>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped instead of added, so [x,
                        // null, y] yields a two-element list.
                        val el0 = if (nextHasValue()) { deserializeInAppMessageContentDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                CUSTOMCONFIG_DESCRIPTOR.index -> builder.customConfig = deserializer.deserializeMap(CUSTOMCONFIG_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // Null map values are likewise consumed and skipped, so {"a":"1","b":null}
                        // becomes {a=1}; a repeated key keeps its last value.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0[key0] = el0
                    }
                    col0
                }
                LASTMODIFIEDDATE_DESCRIPTOR.index -> builder.lastModifiedDate = deserializeString()
                // The raw string is converted through Layout.fromValue rather than stored as text,
                // and TemplateType below is handled the same way.
                LAYOUT_DESCRIPTOR.index -> builder.layout = deserializeString().let { Layout.fromValue(it) }
                TEMPLATEDESCRIPTION_DESCRIPTOR.index -> builder.templateDescription = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                TEMPLATETYPE_DESCRIPTOR.index -> builder.templateType = deserializeString().let { TemplateType.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0[key0] = el0
                    }
                    col0
                }
                // no more fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, so every key present in the payload has been applied before
    // the response is created.
    return builder.build()
}

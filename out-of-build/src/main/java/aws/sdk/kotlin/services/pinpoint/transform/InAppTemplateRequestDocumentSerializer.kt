/*
 * Writes an InAppTemplateRequest as one JSON object through a generic Serializer. Local field
 * descriptors map each property to its wire key, and the object descriptor groups them.
 * serializeStruct then emits only the non-null properties, passing each Content element to
 * serializeInAppMessageContentDocument.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppTemplateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInAppTemplateRequestDocument(serializer: Serializer, input: InAppTemplateRequest) {
    // Descriptors are rebuilt on every call; note that the Tags key is lowercase "tags" while the
    // other keys are capitalised.
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    val CUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CustomConfig"))
    val LAYOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Layout"))
    val TEMPLATEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateDescription"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(CUSTOMCONFIG_DESCRIPTOR)
        field(LAYOUT_DESCRIPTOR)
        field(TEMPLATEDESCRIPTION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // A null property produces no key at all, so a request whose properties are all null yields an
    // empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.content?.let { listField(CONTENT_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeInAppMessageContentDocument))
                }
            }
        }
        // Map entries are written in the map's own iteration order.
        input.customConfig?.let { mapField(CUSTOMCONFIG_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
        // Layout is written as its value string, not as a nested object.
        input.layout?.let { field(LAYOUT_DESCRIPTOR, it.value) }
        input.tags?.let { mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
        input.templateDescription?.let { field(TEMPLATEDESCRIPTION_DESCRIPTOR, it) }
    }
}

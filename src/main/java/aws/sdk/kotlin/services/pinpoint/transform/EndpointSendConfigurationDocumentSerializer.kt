/*
 * Writes an EndpointSendConfiguration as a JSON object: one descriptor per property is registered,
 * then each non-null property is written in turn. Context is written as a string map, and
 * Substitutions as a map whose values are string arrays.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EndpointSendConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEndpointSendConfigurationDocument(serializer: Serializer, input: EndpointSendConfiguration) {
    val BODYOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BodyOverride"))
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Context"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RawContent"))
    val SUBSTITUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Substitutions"))
    val SUBSTITUTIONS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TITLEOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TitleOverride"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODYOVERRIDE_DESCRIPTOR)
        field(CONTEXT_DESCRIPTOR)
        field(RAWCONTENT_DESCRIPTOR)
        field(SUBSTITUTIONS_DESCRIPTOR)
        field(TITLEOVERRIDE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes nothing, so the key is left out of the output rather than written
        // as null.
        input.bodyOverride?.let { field(BODYOVERRIDE_DESCRIPTOR, it) }
        // The null check lets input.context be iterated without a cast; an empty map still opens
        // the Context object and writes it with no entries.
        if (input.context != null) {
            mapField(CONTEXT_DESCRIPTOR) {
                for ((key, value) in input.context) {
                    entry(key, value)
                }
            }
        }
        input.rawContent?.let { field(RAWCONTENT_DESCRIPTOR, it) }
        if (input.substitutions != null) {
            mapField(SUBSTITUTIONS_DESCRIPTOR) {
                for ((key, value) in input.substitutions) {
                    // Each key's list becomes a JSON array, so {"name": ["A", "B"]} is written as
                    // "name":["A","B"], and an empty list as [].
                    listEntry(key, SUBSTITUTIONS_C0_DESCRIPTOR) {
                        for (el in value) {
                            serializeString(el)
                        }
                    }
                }
            }
        }
        input.titleOverride?.let { field(TITLEOVERRIDE_DESCRIPTOR, it) }
    }
}

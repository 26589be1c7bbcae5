/*
 * Writes a MessageRequest into a smithy Serializer as one structure with up to six keyed members.
 * Each call builds field descriptors pairing a JSON name with a serial kind, then collects them
 * into the object descriptor that serializeStruct uses to frame the output. Nested structures and
 * the values of two of the maps go to their own serialize…Document functions, so this function
 * starts a recursive walk over the request.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.MessageRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMessageRequestDocument(serializer: Serializer, input: MessageRequest) {
    // Each descriptor's JSON name is the key written to the output. Its SerialKind tells the
    // serializer whether to open a map, a nested struct or a scalar.
    val ADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Addresses"))
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Context"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Endpoints"))
    val MESSAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MessageConfiguration"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateConfiguration"))
    val TRACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TraceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESSES_DESCRIPTOR)
        field(CONTEXT_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
        field(MESSAGECONFIGURATION_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
        field(TRACEID_DESCRIPTOR)
    }
    // A null property is skipped, so its key is left out rather than written as null. A non-null
    // but empty map still writes its key with an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.addresses?.let {
            mapField(ADDRESSES_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Each value is wrapped so that its own document serializer writes it as a
                    // nested object under its key.
                    entry(key, value.asSdkSerializable(::serializeAddressConfigurationDocument))
                }
            }
        }
        input.context?.let {
            mapField(CONTEXT_DESCRIPTOR) {
                for ((key, value) in it) {
                    // Context values are written as they are, with no nested serializer.
                    entry(key, value)
                }
            }
        }
        input.endpoints?.let {
            mapField(ENDPOINTS_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value.asSdkSerializable(::serializeEndpointSendConfigurationDocument))
                }
            }
        }
        input.messageConfiguration?.let { field(MESSAGECONFIGURATION_DESCRIPTOR, it, ::serializeDirectMessageConfigurationDocument) }
        input.templateConfiguration?.let { field(TEMPLATECONFIGURATION_DESCRIPTOR, it, ::serializeTemplateConfigurationDocument) }
        input.traceId?.let { field(TRACEID_DESCRIPTOR, it) }
    }
}

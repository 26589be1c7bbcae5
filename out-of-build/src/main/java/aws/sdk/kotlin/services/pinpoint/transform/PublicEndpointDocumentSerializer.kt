/*
 * Writes a PublicEndpoint into a Smithy Serializer as one structure with JSON-named members. Each
 * call builds field descriptors that give each member's JSON key and kind, groups them into an
 * object descriptor, and reuses the same descriptors inside serializeStruct to emit values. Null
 * members are skipped, so only present values reach the output. Nested structures are handed to
 * serializeEndpointDemographicDocument, serializeEndpointLocationDocument and
 * serializeEndpointUserDocument.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.PublicEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePublicEndpointDocument(serializer: Serializer, input: PublicEndpoint) {
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Address"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    // Has no JSON name because it describes the list stored under each Attributes key, and that
    // key supplies the name.
    val ATTRIBUTES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val CHANNELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelType"))
    val DEMOGRAPHIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Demographic"))
    val EFFECTIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveDate"))
    val ENDPOINTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointStatus"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val OPTOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOut"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("User"))

    // Collects the member descriptors into the structure's schema, and serializeStruct receives it
    // before any member is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(CHANNELTYPE_DESCRIPTOR)
        field(DEMOGRAPHIC_DESCRIPTOR)
        field(EFFECTIVEDATE_DESCRIPTOR)
        field(ENDPOINTSTATUS_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(OPTOUT_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.address?.let { field(ADDRESS_DESCRIPTOR, it) }
        // Attributes is a map from a string key to a list of strings, so the map and each inner
        // list are written with separate descriptors.
        input.attributes?.let { attributesMap ->
            mapField(ATTRIBUTES_DESCRIPTOR) {
                for ((k, v0) in attributesMap) {
                    // Each key gets a string array, so a key "tier" holding "gold" and "beta" is
                    // written as "tier": ["gold", "beta"].
                    listEntry(k, ATTRIBUTES_C0_DESCRIPTOR) {
                        for (el0 in v0) {
                            serializeString(el0)
                        }
                    }
                }
            }
        }
        // The channel type is written through its value, not as the object itself.
        input.channelType?.let { field(CHANNELTYPE_DESCRIPTOR, it.value) }
        input.demographic?.let { field(DEMOGRAPHIC_DESCRIPTOR, it, ::serializeEndpointDemographicDocument) }
        input.effectiveDate?.let { field(EFFECTIVEDATE_DESCRIPTOR, it) }
        input.endpointStatus?.let { field(ENDPOINTSTATUS_DESCRIPTOR, it) }
        input.location?.let { field(LOCATION_DESCRIPTOR, it, ::serializeEndpointLocationDocument) }
        input.metrics?.let { metricsMap ->
            mapField(METRICS_DESCRIPTOR) {
                for ((k, v) in metricsMap) {
                    entry(k, v.toDouble())
                }
            }
        }
        input.optOut?.let { field(OPTOUT_DESCRIPTOR, it) }
        input.requestId?.let { field(REQUESTID_DESCRIPTOR, it) }
        input.user?.let { field(USER_DESCRIPTOR, it, ::serializeEndpointUserDocument) }
    }
}

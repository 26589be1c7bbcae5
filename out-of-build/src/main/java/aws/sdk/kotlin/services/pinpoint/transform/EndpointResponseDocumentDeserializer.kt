/*
 * Turns a JSON endpoint response into an EndpointResponse by walking the object's fields and
 * setting each one on a builder. Field descriptors are registered on one object descriptor. A loop
 * then asks the deserializer which field comes next and dispatches on that field's index. Scalars
 * are read directly. The Attributes and Metrics maps are built in place, and the Demographic,
 * Location and User objects go to their own document deserializers, which read from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ChannelType
import aws.sdk.kotlin.services.pinpoint.model.EndpointResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Descriptors are rebuilt on every call. The result holds only the fields present in the input,
 * because a field that never appears is never assigned on the builder.
 */
fun deserializeEndpointResponseDocument(deserializer: Deserializer): EndpointResponse {
    val builder = EndpointResponse.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Address"))
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    // Describes each Attributes value, a list of strings. It has no JSON name and is not
    // registered below, because it is used only when deserializeList reads a map value, never when
    // fields are matched.
    val ATTRIBUTES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val CHANNELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ChannelType"))
    val COHORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CohortId"))
    val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
    val DEMOGRAPHIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Demographic"))
    val EFFECTIVEDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EffectiveDate"))
    val ENDPOINTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndpointStatus"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val OPTOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OptOut"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("User"))
    // findNextFieldIndex is compared against each descriptor's index in the when below, so every
    // descriptor matched there has to be registered on this builder.
    val descriptorBuilder = SdkObjectDescriptor.Builder()
    descriptorBuilder.field(ADDRESS_DESCRIPTOR)
    descriptorBuilder.field(APPLICATIONID_DESCRIPTOR)
    descriptorBuilder.field(ATTRIBUTES_DESCRIPTOR)
    descriptorBuilder.field(CHANNELTYPE_DESCRIPTOR)
    descriptorBuilder.field(COHORTID_DESCRIPTOR)
    descriptorBuilder.field(CREATIONDATE_DESCRIPTOR)
    descriptorBuilder.field(DEMOGRAPHIC_DESCRIPTOR)
    descriptorBuilder.field(EFFECTIVEDATE_DESCRIPTOR)
    descriptorBuilder.field(ENDPOINTSTATUS_DESCRIPTOR)
    descriptorBuilder.field(ID_DESCRIPTOR)
    descriptorBuilder.field(LOCATION_DESCRIPTOR)
    descriptorBuilder.field(METRICS_DESCRIPTOR)
    descriptorBuilder.field(OPTOUT_DESCRIPTOR)
    descriptorBuilder.field(REQUESTID_DESCRIPTOR)
    descriptorBuilder.field(USER_DESCRIPTOR)
    val OBJ_DESCRIPTOR = descriptorBuilder.build()
    // Fields are taken in whatever order the payload has them. A field that appears twice is
    // assigned twice, so its last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ADDRESS_DESCRIPTOR.index -> builder.address = deserializeString()
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                // Builds a map from string keys to string lists. If a key repeats, the later list
                // replaces the earlier one, because col0[key0] is simply reassigned.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null map values are consumed and left out
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        val col1 = deserializer.deserializeList(ATTRIBUTES_C0_DESCRIPTOR) {
                            val col2 = mutableListOf<String>()
                            // Null elements are consumed and dropped rather than stored, so ["a",
                            // null, "b"] becomes the list ["a", "b"].
                            while(hasNextElement()) {
                                if (!nextHasValue()) {
                                    deserializeNull()
                                    continue
                                }
                                val el2 = deserializeString()
                                col2.add(el2)
                            }
                            col2
                        }
                        col0[key0] = col1
                    }
                    col0
                }
                // The raw string is converted through ChannelType.fromValue before it is stored,
                // unlike the other string fields, which are kept as read.
                CHANNELTYPE_DESCRIPTOR.index -> builder.channelType = ChannelType.fromValue(deserializeString())
                COHORTID_DESCRIPTOR.index -> builder.cohortId = deserializeString()
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                // Nested objects are handed to sibling document deserializers that share this
                // deserializer, so they must consume exactly their own object before the loop
                // looks for the next field.
                DEMOGRAPHIC_DESCRIPTOR.index -> builder.demographic = deserializeEndpointDemographicDocument(deserializer)
                EFFECTIVEDATE_DESCRIPTOR.index -> builder.effectiveDate = deserializeString()
                ENDPOINTSTATUS_DESCRIPTOR.index -> builder.endpointStatus = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeEndpointLocationDocument(deserializer)
                // Metrics values are read as doubles. A null value is consumed and its key is left
                // out, so {"a": 1.5, "b": null} yields only a=1.5.
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, Double>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        val v0 = deserializeDouble()
                        col0[key0] = v0
                    }
                    col0
                }
                OPTOUT_DESCRIPTOR.index -> builder.optOut = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                USER_DESCRIPTOR.index -> builder.user = deserializeEndpointUserDocument(deserializer)
                // A null index means the object has no more fields, which ends the loop. Any index
                // not listed, such as an unknown JSON property, falls to the else branch, whose
                // value is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Reads a SendUsersMessageResponse object. ApplicationId and RequestId are strings, and Result is
 * a map from a string to inner maps of string to EndpointMessageResult. The outer and inner map
 * reads are nested inside the struct loop and share one deserializer. Each level must therefore
 * finish its entries before control returns to the level above.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EndpointMessageResult
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessageResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the Result map of maps: user id, then endpoint id, to the endpoint's result. Null values
 * are dropped at both levels.
 */
fun deserializeSendUsersMessageResponseDocument(deserializer: Deserializer): SendUsersMessageResponse {
    val builder = SendUsersMessageResponse.Builder()
    val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestId"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Result"))
    // The inner map descriptor has no JSON name because it describes a value inside Result, not a
    // member of the object, so it is not registered in OBJ_DESCRIPTOR.
    val RESULT_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONID_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                RESULT_DESCRIPTOR.index -> builder.result =
                    deserializer.deserializeMap(RESULT_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Map<String, EndpointMessageResult>>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // Example: {"u1": {"e1": {...}, "e2": null}, "u2": null} yields a map
                            // holding only u1, whose inner map holds only e1. Each continue skips
                            // the put for its own level.
                            val v0 = if (nextHasValue()) {
                                deserializer.deserializeMap(RESULT_C0_DESCRIPTOR) {
                                    val map1 = mutableMapOf<String, EndpointMessageResult>()
                                    while (hasNextEntry()) {
                                        val k1 = key()
                                        val v1 = if (nextHasValue()) { deserializeEndpointMessageResultDocument(deserializer) } else { deserializeNull(); continue }
                                        map1[k1] = v1
                                    }
                                    map1
                                }
                            } else { deserializeNull(); continue }
                            // An inner map that is present but empty is still stored, so {"u1":
                            // {}} gives u1 mapped to an empty map.
                            map0[k0] = v0
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Reads an EventDimensions from a Smithy deserializer. It declares three JSON field descriptors
 * and registers them in an object descriptor. It then loops over the fields the deserializer
 * reports and fills a builder. Each map member hands every value to the attribute or metric
 * dimension deserializer, EventType goes to the set dimension deserializer, and the builder is
 * built once the loop ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.AttributeDimension
import aws.sdk.kotlin.services.pinpoint.model.EventDimensions
import aws.sdk.kotlin.services.pinpoint.model.MetricDimension
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEventDimensionsDocument(deserializer: Deserializer): EventDimensions {
    // 1. DESER FUNCTION INIT
    val builder = EventDimensions.Builder()

    // 2. MEMBER KEY INIT
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventType"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))

    // 3. BEGIN STRUCT
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The when branches below compare against each descriptor's index, so every descriptor
        // matched there must be registered here.
        field(ATTRIBUTES_DESCRIPTOR)
        field(EVENTTYPE_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, which means the object has no more fields;
        // any field whose index matches no descriptor goes to skipValue, so unknown JSON keys are
        // passed over rather than causing an error.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> {
                    builder.attributes = deserializer.deserializeMap(ATTRIBUTES_DESCRIPTOR) {
                        val mapped0 = mutableMapOf<String, AttributeDimension>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A JSON null entry value is consumed with deserializeNull and then
                            // dropped, so {"a": null, "b": {...}} gives a map holding only key b.
                            val v0 = if (nextHasValue()) {
                                deserializeAttributeDimensionDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            // A repeated key replaces the value stored for it earlier.
                            if (v0 != null) mapped0[k0] = v0
                        }
                        mapped0
                    }
                }
                EVENTTYPE_DESCRIPTOR.index -> {
                    builder.eventType = deserializeSetDimensionDocument(deserializer)
                }
                METRICS_DESCRIPTOR.index -> {
                    builder.metrics = deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                        val mapped0 = mutableMapOf<String, MetricDimension>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) {
                                deserializeMetricDimensionDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (v0 != null) mapped0[k0] = v0
                        }
                        mapped0
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members missing from the input are never assigned and stay unset on the builder.
    return builder.build()
}

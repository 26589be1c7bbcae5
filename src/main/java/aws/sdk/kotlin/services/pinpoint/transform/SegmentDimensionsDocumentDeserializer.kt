/*
 * Reads a SegmentDimensions object, which gathers the segment's criteria. The behavior,
 * demographic and location members are handed to the matching document deserializers. The three
 * map members are built entry by entry: Attributes and UserAttributes share
 * deserializeAttributeDimensionMap, and Metrics is read inline. Every reader consumes from the
 * same deserializer, so each must read exactly its own value before the loop asks for the next
 * field.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.AttributeDimension
import aws.sdk.kotlin.services.pinpoint.model.MetricDimension
import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSegmentDimensionsDocument(deserializer: Deserializer): SegmentDimensions {
    val builder = SegmentDimensions.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val BEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Behavior"))
    val DEMOGRAPHIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Demographic"))
    val LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Location"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))
    val USERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("UserAttributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(BEHAVIOR_DESCRIPTOR)
        field(DEMOGRAPHIC_DESCRIPTOR)
        field(LOCATION_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(USERATTRIBUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The field descriptor is passed on so the map read is tied to the member being
                // decoded. Attributes and UserAttributes differ only in that descriptor.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializeAttributeDimensionMap(deserializer, ATTRIBUTES_DESCRIPTOR)
                // The behavior object is read and all its members are discarded, so this yields an
                // empty SegmentBehaviors whenever the key is present.
                BEHAVIOR_DESCRIPTOR.index -> builder.behavior = deserializeSegmentBehaviorsDocument(deserializer)
                DEMOGRAPHIC_DESCRIPTOR.index -> builder.demographic = deserializeSegmentDemographicsDocument(deserializer)
                LOCATION_DESCRIPTOR.index -> builder.location = deserializeSegmentLocationDocument(deserializer)
                // Metrics maps a name to a MetricDimension. Example: {"m1": {...}, "m2": null}
                // gives a map holding only m1, because the null is consumed by deserializeNull and
                // the continue skips the put.
                METRICS_DESCRIPTOR.index -> builder.metrics =
                    deserializer.deserializeMap(METRICS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, MetricDimension>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            val v0 = if (nextHasValue()) { deserializeMetricDimensionDocument(deserializer) } else { deserializeNull(); continue }
                            map0[k0] = v0
                        }
                        map0
                    }
                USERATTRIBUTES_DESCRIPTOR.index -> builder.userAttributes = deserializeAttributeDimensionMap(deserializer, USERATTRIBUTES_DESCRIPTOR)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/**
 * Attributes and UserAttributes share this shape; a null value drops its entry.
 */
private fun deserializeAttributeDimensionMap(deserializer: Deserializer, descriptor: SdkFieldDescriptor): Map<String, AttributeDimension> =
    deserializer.deserializeMap(descriptor) {
        // A key that appears twice keeps its later value, since the second put overwrites the
        // first. {"a": null} yields an empty map.
        val map0 = mutableMapOf<String, AttributeDimension>()
        while (hasNextEntry()) {
            val k0 = key()
            val v0 = if (nextHasValue()) { deserializeAttributeDimensionDocument(deserializer) } else { deserializeNull(); continue }
            map0[k0] = v0
        }
        map0
    }

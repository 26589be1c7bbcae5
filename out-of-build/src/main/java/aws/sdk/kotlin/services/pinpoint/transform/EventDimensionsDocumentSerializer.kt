/*
 * Writes an EventDimensions as a struct using the same three field descriptors as the matching
 * deserializer. It emits each non-null member between beginStruct and endStruct. Map members are
 * written entry by entry, with each value wrapped through asSdkSerializable using the attribute or
 * metric dimension serializer. EventType goes to the set dimension serializer.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EventDimensions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeEventDimensionsDocument(serializer: Serializer, input: EventDimensions) {
    // 1. MEMBER KEY INIT
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Attributes"))
    val EVENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventType"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Metrics"))

    // 2. BEGIN STRUCT
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(EVENTTYPE_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
    }
    // endStruct runs after every field has been written and closes the object that beginStruct
    // opened.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null member is skipped and writes no key, while an empty map still writes the
            // field with no entries.
            input.attributes?.let {
                mapField(ATTRIBUTES_DESCRIPTOR) {
                    it.forEach { (key, value) ->
                        entry(key, value.asSdkSerializable(::serializeAttributeDimensionDocument))
                    }
                }
            }
            input.eventType?.let { field(EVENTTYPE_DESCRIPTOR, it, ::serializeSetDimensionDocument) }
            input.metrics?.let {
                mapField(METRICS_DESCRIPTOR) {
                    it.forEach { (key, value) ->
                        entry(key, value.asSdkSerializable(::serializeMetricDimensionDocument))
                    }
                }
            }
        }
        .endStruct()
}

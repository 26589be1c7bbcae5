/*
 * Reads one JSON object into a MetricDimension by filling a builder field by field.
 * ComparisonOperator is read as a string and Value as a double, and unrecognised keys are skipped
 * until the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.MetricDimension
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMetricDimensionDocument(deserializer: Deserializer): MetricDimension {
    val builder = MetricDimension.Builder()

    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComparisonOperator"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Value"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by their JsonSerialName and not by position, so they may appear in
            // any order. A repeated key assigns the builder again, so its last occurrence wins.
            when(findNextFieldIndex()) {
                COMPARISONOPERATOR_DESCRIPTOR.index -> builder.comparisonOperator = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

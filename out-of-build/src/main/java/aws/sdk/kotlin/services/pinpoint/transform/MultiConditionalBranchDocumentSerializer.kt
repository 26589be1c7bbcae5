/*
 * Writes a MultiConditionalBranch as a JSON object whose Condition and NextActivity keys match the
 * descriptors the deserializer reads. The nested condition is written by
 * serializeSimpleConditionDocument inside the same struct.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.MultiConditionalBranch
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMultiConditionalBranchDocument(serializer: Serializer, input: MultiConditionalBranch) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Condition"))
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(NEXTACTIVITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no key at all. It is not written as an explicit null.
        input.condition?.let { field(CONDITION_DESCRIPTOR, it, ::serializeSimpleConditionDocument) }
        input.nextActivity?.let { field(NEXTACTIVITY_DESCRIPTOR, it) }
    }
}

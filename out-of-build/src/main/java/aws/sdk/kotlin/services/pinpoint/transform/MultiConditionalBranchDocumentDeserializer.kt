/*
 * Reads one JSON object into a MultiConditionalBranch by walking its fields one at a time and
 * filling a builder. The Condition object is handed to deserializeSimpleConditionDocument on the
 * same deserializer, and NextActivity is read as a string. Unknown keys are skipped, and the
 * branch is built once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.MultiConditionalBranch
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMultiConditionalBranchDocument(deserializer: Deserializer): MultiConditionalBranch {
    val builder = MultiConditionalBranch.Builder()

    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Condition"))
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
        field(NEXTACTIVITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which leaves the loop. A
            // key not declared in OBJ_DESCRIPTOR matches neither index, so skipValue consumes its
            // value and the next call starts at the following key.
            when(findNextFieldIndex()) {
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeSimpleConditionDocument(deserializer)
                NEXTACTIVITY_DESCRIPTOR.index -> builder.nextActivity = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the input leave their builder properties unset.
    return builder.build()
}

/*
 * Writes a WaitTime as a JSON object with WaitFor and WaitUntil as strings;
 * serializeWaitActivityDocument calls it for its nested WaitTime value.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WaitTime
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeWaitTimeDocument(serializer: Serializer, input: WaitTime) {
    val WAITFOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WaitFor"))
    val WAITUNTIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WaitUntil"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WAITFOR_DESCRIPTOR)
        field(WAITUNTIL_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A key is written only when its value is non-null, so a WaitTime with both values
            // unset becomes {}.
            input.waitFor?.let { field(WAITFOR_DESCRIPTOR, it) }
            input.waitUntil?.let { field(WAITUNTIL_DESCRIPTOR, it) }
        }
        .endStruct()
}

/*
 * Reads a JSON object into a WaitTime by setting builder fields one at a time, using the same
 * WaitFor and WaitUntil keys that serializeWaitTimeDocument writes.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WaitTime
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWaitTimeDocument(deserializer: Deserializer): WaitTime {
    val builder = WaitTime.Builder()
    val WAITFOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WaitFor"))
    val WAITUNTIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WaitUntil"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WAITFOR_DESCRIPTOR)
        field(WAITUNTIL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex maps each key to a descriptor index. Keys with no descriptor go
            // to the else branch, where their values are skipped, so an unknown key does not fail
            // the read.
            when (findNextFieldIndex()) {
                WAITFOR_DESCRIPTOR.index -> builder.waitFor = deserializeString()
                WAITUNTIL_DESCRIPTOR.index -> builder.waitUntil = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A field missing from the input stays unset on the builder, and a key that appears twice
    // keeps its last value.
    return builder.build()
}

/*
 * Reads a JSON object into a WaitActivity. NextActivity is copied as a string, while the nested
 * WaitTime object goes to deserializeWaitTimeDocument with the same deserializer. Unknown keys are
 * skipped, and the builder is built after the object closes.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WaitActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWaitActivityDocument(deserializer: Deserializer): WaitActivity {
    val builder = WaitActivity.Builder()
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val WAITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WaitTime"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTACTIVITY_DESCRIPTOR)

        field(WAITTIME_DESCRIPTOR)

    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTACTIVITY_DESCRIPTOR.index -> builder.nextActivity = deserializeString()
                // The nested reader receives the outer deserializer and must consume the whole
                // WaitTime object, so that findNextFieldIndex resumes at the next key of this
                // struct.
                WAITTIME_DESCRIPTOR.index -> builder.waitTime = deserializeWaitTimeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

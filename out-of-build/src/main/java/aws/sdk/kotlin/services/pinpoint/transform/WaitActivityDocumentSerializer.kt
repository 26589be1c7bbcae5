/*
 * Writes a WaitActivity as a JSON object with the keys NextActivity and WaitTime, and declares
 * both fields in an object descriptor before the struct is opened. The nested WaitTime value goes
 * to serializeWaitTimeDocument, which writes its keys inside this object.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.WaitActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeWaitActivityDocument(serializer: Serializer, input: WaitActivity) {
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val WAITTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WaitTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTACTIVITY_DESCRIPTOR)
        field(WAITTIME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null property writes no key, so an activity with neither value becomes an empty
            // object.
            input.nextActivity?.let { field(NEXTACTIVITY_DESCRIPTOR, it) }
            input.waitTime?.let { field(WAITTIME_DESCRIPTOR, it, ::serializeWaitTimeDocument) }
        }
        .endStruct()
}

/*
 * Writes a HoldoutActivity as a JSON object with the NextActivity and Percentage keys that
 * deserializeHoldoutActivityDocument reads back, each described by its kind and serial name.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHoldoutActivityDocument(serializer: Serializer, input: HoldoutActivity) {
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val PERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Percentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTACTIVITY_DESCRIPTOR)
        field(PERCENTAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so an unset field is absent from the output
        // instead of appearing as null.
        input.nextActivity?.let { field(NEXTACTIVITY_DESCRIPTOR, it) }
        input.percentage?.let { field(PERCENTAGE_DESCRIPTOR, it) }
    }
}

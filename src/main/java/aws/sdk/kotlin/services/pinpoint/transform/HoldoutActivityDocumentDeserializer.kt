/*
 * Reads one JSON object into a HoldoutActivity, matching NextActivity as a string and Percentage
 * as an integer by descriptor index and storing each on a builder that is built when the object
 * ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.HoldoutActivity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHoldoutActivityDocument(deserializer: Deserializer): HoldoutActivity {
    val builder = HoldoutActivity.Builder()
    val NEXTACTIVITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextActivity"))
    val PERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Percentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTACTIVITY_DESCRIPTOR)
        field(PERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                NEXTACTIVITY_DESCRIPTOR.index -> builder.nextActivity = deserializeString()
                PERCENTAGE_DESCRIPTOR.index -> builder.percentage = deserializeInt()
                // A null index ends the loop once the object has no more keys; keys other than
                // these two are skipped, and a key that never appears is left unset on the
                // builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

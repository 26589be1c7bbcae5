/*
 * Writes a Session as a JSON object under the keys Duration, Id, StartTimestamp and StopTimestamp.
 * The field descriptors are built on each call and registered in one object descriptor, which
 * serializeStruct uses to frame the output.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.Session
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeSessionDocument(input: Session) {
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Duration"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val STARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartTimestamp"))
    val STOPTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StopTimestamp"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(STARTTIMESTAMP_DESCRIPTOR)
        field(STOPTIMESTAMP_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so a Session with only id set becomes
        // an object holding just the Id key.
        input.duration?.let { field(DURATION_DESCRIPTOR, it) }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.startTimestamp?.let { field(STARTTIMESTAMP_DESCRIPTOR, it) }
        input.stopTimestamp?.let { field(STOPTIMESTAMP_DESCRIPTOR, it) }
    }
}

/*
 * Reads a JSON object into a SegmentReference by matching its keys against the Id and Version
 * descriptors, filling a builder that is built once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentReference
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSegmentReferenceDocument(deserializer: Deserializer): SegmentReference {
    val builder = SegmentReference.Builder()

    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Version"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null when the object is exhausted, which ends the loop; keys
        // may come in any order, and a repeated key overwrites the earlier value.
        loop@ while(true) {
            // Keys matching no descriptor index are skipped, so extra fields do not make the read
            // fail.
            when(findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the input leaves its builder property unset in the result.
    return builder.build()
}

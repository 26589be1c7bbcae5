/*
 * Reads a JSON object into an ExportJobResource. It registers four field descriptors in an object
 * descriptor, walks the object's keys and assigns each recognized value onto a builder. Fields
 * missing from the input stay unset, and the descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ExportJobResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExportJobResourceDocument(deserializer: Deserializer): ExportJobResource {
    val builder = ExportJobResource.Builder()
        val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
        val S3URLPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3UrlPrefix"))
        val SEGMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SegmentId"))
        val SEGMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SegmentVersion"))
        // Registering each field here is what lets findNextFieldIndex map a JSON key to one of the
        // indexes matched in the loop below.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ROLEARN_DESCRIPTOR)
            field(S3URLPREFIX_DESCRIPTOR)
            field(SEGMENTID_DESCRIPTOR)
            field(SEGMENTVERSION_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // If a key appears twice, the later value overwrites the earlier one on the
                // builder. Unrecognized keys are passed over with skipValue, so the reader stays
                // positioned at the next field.
                when (findNextFieldIndex()) {
                    ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                    S3URLPREFIX_DESCRIPTOR.index -> builder.s3UrlPrefix = deserializeString()
                    SEGMENTID_DESCRIPTOR.index -> builder.segmentId = deserializeString()
                    SEGMENTVERSION_DESCRIPTOR.index -> builder.segmentVersion = deserializeInt()
                    // A null index marks the end of the object.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
}

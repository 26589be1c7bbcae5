/*
 * Reads the JSON body of an export job response into an ExportJobResponse, field by field onto a
 * builder. Scalar fields map straight across. The Definition object is handed to
 * deserializeExportJobResourceDocument on the same deserializer, the Failures array is collected
 * into a string list, and JobStatus text becomes a JobStatus value. Unknown keys are skipped, and
 * the loop ends when no fields remain.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ExportJobResponse
import aws.sdk.kotlin.services.pinpoint.model.JobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExportJobResponseDocument(deserializer: Deserializer): ExportJobResponse {
    val builder = ExportJobResponse.Builder()
        val APPLICATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ApplicationId"))
        val COMPLETEDPIECES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CompletedPieces"))
        // Completion and creation dates are declared as strings and stored as received, without
        // parsing into a time type.
        val COMPLETIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompletionDate"))
        val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreationDate"))
        val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Definition"))
        val FAILEDPIECES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("FailedPieces"))
        val FAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Failures"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
        val JOBSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobStatus"))
        val TOTALFAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalFailures"))
        val TOTALPIECES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalPieces"))
        val TOTALPROCESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalProcessed"))
        val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
        // A new field needs both a descriptor registered here and a matching branch in the loop
        // below; a registered field with no branch falls to skipValue and is dropped.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APPLICATIONID_DESCRIPTOR)
            field(COMPLETEDPIECES_DESCRIPTOR)
            field(COMPLETIONDATE_DESCRIPTOR)
            field(CREATIONDATE_DESCRIPTOR)
            field(DEFINITION_DESCRIPTOR)
            field(FAILEDPIECES_DESCRIPTOR)
            field(FAILURES_DESCRIPTOR)
            field(ID_DESCRIPTOR)
            field(JOBSTATUS_DESCRIPTOR)
            field(TOTALFAILURES_DESCRIPTOR)
            field(TOTALPIECES_DESCRIPTOR)
            field(TOTALPROCESSED_DESCRIPTOR)
            field(TYPE_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    APPLICATIONID_DESCRIPTOR.index -> builder.applicationId = deserializeString()
                    COMPLETEDPIECES_DESCRIPTOR.index -> builder.completedPieces = deserializeInt()
                    COMPLETIONDATE_DESCRIPTOR.index -> builder.completionDate = deserializeString()
                    CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeString()
                    // The nested object is read from the same deserializer, so the stream has
                    // moved past it before the loop asks for the next field.
                    DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeExportJobResourceDocument(deserializer)
                    FAILEDPIECES_DESCRIPTOR.index -> builder.failedPieces = deserializeInt()
                    FAILURES_DESCRIPTOR.index -> {
                        // A fresh list is built for each occurrence, so an empty JSON array yields
                        // an empty list rather than leaving failures null.
                        val col0 = mutableListOf<String>()
                        deserializer.deserializeList(FAILURES_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // JSON null elements are consumed and dropped through continue, so
                                // ["a", null, "b"] yields the two-element list ["a", "b"].
                                val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                col0.add(el0)
                            }
                        }
                        builder.failures = col0
                    }
                    ID_DESCRIPTOR.index -> builder.id = deserializeString()
                    // A null string leaves jobStatus null; otherwise JobStatus.fromValue converts
                    // the text.
                    JOBSTATUS_DESCRIPTOR.index -> builder.jobStatus = deserializeString()?.let { JobStatus.fromValue(it) }
                    TOTALFAILURES_DESCRIPTOR.index -> builder.totalFailures = deserializeInt()
                    TOTALPIECES_DESCRIPTOR.index -> builder.totalPieces = deserializeInt()
                    TOTALPROCESSED_DESCRIPTOR.index -> builder.totalProcessed = deserializeInt()
                    TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                    // Reaching the end of the object stops the loop, and any field never seen
                    // keeps the builder's default.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        return builder.build()
}

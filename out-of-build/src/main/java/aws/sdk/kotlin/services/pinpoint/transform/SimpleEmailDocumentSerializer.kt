/*
 * Writes a SimpleEmail as an object through the given Serializer. Its HtmlPart, Subject and
 * TextPart members are each written as a nested object. All three are handed to
 * serializeSimpleEmailPartDocument, so they share one part layout.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SimpleEmail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeSimpleEmailDocument(serializer: Serializer, input: SimpleEmail) {
    // The descriptors are rebuilt on every call. The Struct kind marks each member as a nested
    // object, not a scalar value.
    val HTMLPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,JsonSerialName("HtmlPart"))
    val SUBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,JsonSerialName("Subject"))
    val TEXTPART_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct,JsonSerialName("TextPart"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTMLPART_DESCRIPTOR)
        field(SUBJECT_DESCRIPTOR)
        field(TEXTPART_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null member is skipped entirely. An email with only a subject set produces an
            // object holding just Subject.
            input.htmlPart?.let {field(HTMLPART_DESCRIPTOR,it, ::serializeSimpleEmailPartDocument)}
            input.subject?.let {field(SUBJECT_DESCRIPTOR,it, ::serializeSimpleEmailPartDocument)}
            input.textPart?.let {field(TEXTPART_DESCRIPTOR,it, ::serializeSimpleEmailPartDocument)}
        }.endStruct()
}

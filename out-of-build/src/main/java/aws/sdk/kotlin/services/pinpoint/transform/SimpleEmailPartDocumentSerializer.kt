/*
 * Writes a SimpleEmailPart as an object with the string members Charset and Data. The SimpleEmail
 * serializer calls this once for each part that is present.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SimpleEmailPart
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeSimpleEmailPartDocument(serializer: Serializer, input: SimpleEmailPart) {
    val CHARSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("Charset"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("Data"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHARSET_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Absent values are left out rather than written as null. A part with neither value
            // set becomes an empty object.
            input.charset?.let {field(CHARSET_DESCRIPTOR,it)}
            input.data?.let {field(DATA_DESCRIPTOR,it)}
        }.endStruct()
}

/*
 * Writes a NumberValidateRequest as a JSON object with IsoCountryCode and PhoneNumber string
 * members. The output goes into a serializer supplied by the caller, which owns it and reads the
 * result afterwards.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.NumberValidateRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeNumberValidateRequestDocument(serializer: Serializer, input: NumberValidateRequest) {
        val ISOCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IsoCountryCode"))
        val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
        val descriptorBuilder = SdkObjectDescriptor.Builder()
        descriptorBuilder.field(ISOCOUNTRYCODE_DESCRIPTOR)
        descriptorBuilder.field(PHONENUMBER_DESCRIPTOR)
        val OBJ_DESCRIPTOR = descriptorBuilder.build()
        // Null properties are left out rather than written as null. For example, isoCountryCode
        // "US" with no phoneNumber gives an object holding only IsoCountryCode, and with both null
        // the object is empty.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.isoCountryCode?.let { field(ISOCOUNTRYCODE_DESCRIPTOR, it) }
            input.phoneNumber?.let { field(PHONENUMBER_DESCRIPTOR, it) }
        }
    }

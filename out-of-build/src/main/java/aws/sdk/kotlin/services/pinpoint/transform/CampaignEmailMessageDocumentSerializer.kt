/*
 * Writes a CampaignEmailMessage as a JSON object through the given Serializer, with each member's
 * key taken from its JsonSerialName. The field descriptors are built first and gathered into one
 * object descriptor, and serializeStruct then uses that descriptor to emit only the members that
 * are set.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CampaignEmailMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCampaignEmailMessageDocument(serializer: Serializer, input: CampaignEmailMessage) {
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val FROMADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FromAddress"))
    val HTMLBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HtmlBody"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BODY_DESCRIPTOR)
        field(FROMADDRESS_DESCRIPTOR)
        field(HTMLBODY_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the output rather than written as JSON null, so with only
        // title set the object holds just the Title key.
        input.body?.let { field(BODY_DESCRIPTOR, it) }
        input.fromAddress?.let { field(FROMADDRESS_DESCRIPTOR, it) }
        input.htmlBody?.let { field(HTMLBODY_DESCRIPTOR, it) }
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
    }
}

package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.Message
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMessageDocument(serializer: Serializer, input: Message) {
    // JsonSerialName sets the wire key, such as "Action" for the action property.
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Action"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val IMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageIconUrl"))
    val IMAGESMALLICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageSmallIconUrl"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageUrl"))
    val JSONBODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JsonBody"))
    val MEDIAURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MediaUrl"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RawContent"))
    val SILENTPUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SilentPush"))
    val TIMETOLIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeToLive"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    // Every descriptor passed to field() below must first be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(BODY_DESCRIPTOR)
        field(IMAGEICONURL_DESCRIPTOR)
        field(IMAGESMALLICONURL_DESCRIPTOR)
        field(IMAGEURL_DESCRIPTOR)
        field(JSONBODY_DESCRIPTOR)
        field(MEDIAURL_DESCRIPTOR)
        field(RAWCONTENT_DESCRIPTOR)
        field(SILENTPUSH_DESCRIPTOR)
        field(TIMETOLIVE_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    // Each property is written only when non-null, so unset fields are left out instead of sent as
    // null. A Message with nothing set serializes as {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // action is written via its value string, which fits the String kind its descriptor
        // declares.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.body?.let { field(BODY_DESCRIPTOR, it) }
        input.imageIconUrl?.let { field(IMAGEICONURL_DESCRIPTOR, it) }
        input.imageSmallIconUrl?.let { field(IMAGESMALLICONURL_DESCRIPTOR, it) }
        input.imageUrl?.let { field(IMAGEURL_DESCRIPTOR, it) }
        // jsonBody is written as a plain string field, so its JSON text is escaped inside a string
        // rather than nested as an object.
        input.jsonBody?.let { field(JSONBODY_DESCRIPTOR, it) }
        input.mediaUrl?.let { field(MEDIAURL_DESCRIPTOR, it) }
        input.rawContent?.let { field(RAWCONTENT_DESCRIPTOR, it) }
        input.silentPush?.let { field(SILENTPUSH_DESCRIPTOR, it) }
        input.timeToLive?.let { field(TIMETOLIVE_DESCRIPTOR, it) }
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        input.url?.let { field(URL_DESCRIPTOR, it) }
    }
}

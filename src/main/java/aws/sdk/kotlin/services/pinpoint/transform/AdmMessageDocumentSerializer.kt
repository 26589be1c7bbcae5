/*
 * Serializes an AdmMessage into a JSON object through the smithy Serializer, with each key taken
 * from a descriptor's JsonSerialName. The one extension function first builds a field descriptor
 * for each property and gathers them into an object descriptor. It then writes the properties
 * inside serializeStruct. A property that is null is skipped, so its key does not appear in the
 * output. Data becomes a string map, and Substitutions becomes a map of string lists.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.AdmMessage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values, so they are built again on each call. Each field call must
 * pass one of the descriptors registered in OBJ_DESCRIPTOR.
 */
public fun Serializer.serializeAdmMessageDocument(input: AdmMessage) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Action"))
    val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Body"))
    val CONSOLIDATIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConsolidationKey"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Data"))
    val EXPIRESAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExpiresAfter"))
    val ICONREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IconReference"))
    val IMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageIconUrl"))
    val IMAGEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ImageUrl"))
    val MD5_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MD5"))
    val RAWCONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RawContent"))
    val SILENTPUSH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SilentPush"))
    val SMALLIMAGEICONURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SmallImageIconUrl"))
    val SOUND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Sound"))
    val SUBSTITUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Substitutions"))
    // This descriptor has no serial name because it describes each list value inside the
    // Substitutions map, not a top-level key.
    val SUBSTITUTIONS_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(BODY_DESCRIPTOR)
        field(CONSOLIDATIONKEY_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(EXPIRESAFTER_DESCRIPTOR)
        field(ICONREFERENCE_DESCRIPTOR)
        field(IMAGEICONURL_DESCRIPTOR)
        field(IMAGEURL_DESCRIPTOR)
        field(MD5_DESCRIPTOR)
        field(RAWCONTENT_DESCRIPTOR)
        field(SILENTPUSH_DESCRIPTOR)
        field(SMALLIMAGEICONURL_DESCRIPTOR)
        field(SOUND_DESCRIPTOR)
        field(SUBSTITUTIONS_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
        field(URL_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // Action is written through its value property, so the serialized string is that wrapped
        // value.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.body?.let { field(BODY_DESCRIPTOR, it) }
        input.consolidationKey?.let { field(CONSOLIDATIONKEY_DESCRIPTOR, it) }
        // Each pair becomes a string entry. An empty but non-null map still writes "Data" as an
        // empty object.
        input.data?.let { mapField(DATA_DESCRIPTOR) {
            for ((key, value) in it) {
                entry(key, value)
            }
        } }
        input.expiresAfter?.let { field(EXPIRESAFTER_DESCRIPTOR, it) }
        input.iconReference?.let { field(ICONREFERENCE_DESCRIPTOR, it) }
        input.imageIconUrl?.let { field(IMAGEICONURL_DESCRIPTOR, it) }
        input.imageUrl?.let { field(IMAGEURL_DESCRIPTOR, it) }
        input.md5?.let { field(MD5_DESCRIPTOR, it) }
        input.rawContent?.let { field(RAWCONTENT_DESCRIPTOR, it) }
        // SilentPush is written as a JSON boolean, not a string, matching SerialKind.Boolean on
        // its descriptor.
        input.silentPush?.let { field(SILENTPUSH_DESCRIPTOR, it) }
        input.smallImageIconUrl?.let { field(SMALLIMAGEICONURL_DESCRIPTOR, it) }
        input.sound?.let { field(SOUND_DESCRIPTOR, it) }
        // For example, substitutions of {"name": ["a", "b"]} yields "Substitutions": {"name":
        // ["a", "b"]}. A key with an empty list yields an empty array.
        input.substitutions?.let { mapField(SUBSTITUTIONS_DESCRIPTOR) {
            for ((key, value) in it) {
                listEntry(key, SUBSTITUTIONS_C0_DESCRIPTOR) {
                    for (el in value) {
                        // Elements are written in the list's iteration order.
                        serializeString(el)
                    }
                }
            }
        } }
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        input.url?.let { field(URL_DESCRIPTOR, it) }
    }
}

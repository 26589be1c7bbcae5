/*
 * Reads a JSON object into an InAppMessage. It builds descriptors for the Content, CustomConfig
 * and Layout keys, registers them in an object descriptor, walks the object's fields one at a time
 * and stores each decoded value on a builder. Each Content entry is passed to
 * deserializeInAppMessageContentDocument using the same deserializer, so that reader must consume
 * exactly one element. The builder is built only after the field loop ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppMessage
import aws.sdk.kotlin.services.pinpoint.model.InAppMessageContent
import aws.sdk.kotlin.services.pinpoint.model.Layout
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppMessageDocument(deserializer: Deserializer): InAppMessage {
    val builder = InAppMessage.Builder()
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Content"))
    val CUSTOMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("CustomConfig"))
    val LAYOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Layout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(CUSTOMCONFIG_DESCRIPTOR)
        field(LAYOUT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more fields, and that is the only
        // way out of this loop. A key that matches none of the three descriptors goes to
        // skipValue, which consumes its value so the next lookup starts at the following key.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTENT_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<InAppMessageContent>()
                    deserializer.deserializeList(CONTENT_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeInAppMessageContentDocument(deserializer)
                            } else {
                                // A JSON null element is consumed and then dropped because
                                // continue skips the add. For example, [a, null, b] yields a list
                                // of two entries, not three.
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.content = col0
                }
                CUSTOMCONFIG_DESCRIPTOR.index -> builder.customConfig = deserializer.deserializeMap(CUSTOMCONFIG_DESCRIPTOR) {
                    val col2 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key3 = key()
                        val value3 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            // Null map values are also consumed and left out, so {"k": null}
                            // produces an empty map. The lambda's last expression, col2, is the
                            // map assigned to customConfig.
                            deserializeNull()
                            continue
                        }
                        col2[key3] = value3
                    }
                    col2
                }
                // Layout arrives as a plain string and is turned into the Layout type through
                // fromValue before it is stored.
                LAYOUT_DESCRIPTOR.index -> builder.layout = deserializeString().let { Layout.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

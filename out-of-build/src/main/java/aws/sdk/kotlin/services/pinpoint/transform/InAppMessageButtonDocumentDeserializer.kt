/*
 * Reads a JSON object into an InAppMessageButton that has four nested struct fields. DefaultConfig
 * goes through deserializeDefaultButtonConfigurationDocument, while Android, IOS and Web all share
 * deserializeOverrideButtonConfigurationDocument. Each result is stored in its own builder
 * property, unknown keys are skipped, and the builder is built once the object closes.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InAppMessageButton
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInAppMessageButtonDocument(deserializer: Deserializer): InAppMessageButton {
    val builder = InAppMessageButton.Builder()
    val ANDROID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Android"))
    val DEFAULTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultConfig"))
    val IOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IOS"))
    val WEB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Web"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDROID_DESCRIPTOR)
        field(DEFAULTCONFIG_DESCRIPTOR)
        field(IOS_DESCRIPTOR)
        field(WEB_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The key IOS is matched exactly as written in IOS_DESCRIPTOR and its value is stored
            // in builder.ios. Each nested call reads its whole object from the shared deserializer
            // before the loop continues. A platform key that is absent leaves that property unset
            // rather than copying defaultConfig into it.
            when(findNextFieldIndex()) {
                ANDROID_DESCRIPTOR.index -> builder.android = deserializeOverrideButtonConfigurationDocument(deserializer)
                DEFAULTCONFIG_DESCRIPTOR.index -> builder.defaultConfig = deserializeDefaultButtonConfigurationDocument(deserializer)
                IOS_DESCRIPTOR.index -> builder.ios = deserializeOverrideButtonConfigurationDocument(deserializer)
                WEB_DESCRIPTOR.index -> builder.web = deserializeOverrideButtonConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

/*
 * Reads one JSON object into a DefaultButtonConfiguration. The descriptors name the six keys this
 * code understands and give each a kind, and deserializeStruct walks the object's keys one at a
 * time. Each matched key has its value read with the matching primitive reader and stored on a
 * builder, and the builder is turned into the result once the object ends. Keys may arrive in any
 * order, and any key left out leaves that builder property unset.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.ButtonAction
import aws.sdk.kotlin.services.pinpoint.model.DefaultButtonConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeDefaultButtonConfigurationDocument(): DefaultButtonConfiguration {
    val builder = DefaultButtonConfiguration.Builder()
    // The builder collects values as keys are met, so a key that appears twice keeps only its
    // later value.
    val BACKGROUNDCOLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BackgroundColor"))
    val BORDERRADIUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BorderRadius"))
    val BUTTONACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ButtonAction"))
    val LINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Link"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Text"))
    val TEXTCOLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TextColor"))

    // The when below compares the index of the current key with the index each descriptor holds
    // within this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BACKGROUNDCOLOR_DESCRIPTOR)
        field(BORDERRADIUS_DESCRIPTOR)
        field(BUTTONACTION_DESCRIPTOR)
        field(LINK_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
        field(TEXTCOLOR_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields null once the object has no more keys, and an index that
            // matches none of the six descriptors falls through to the else branch.
            when (findNextFieldIndex()) {
                BACKGROUNDCOLOR_DESCRIPTOR.index -> builder.backgroundColor = deserializeString()
                BORDERRADIUS_DESCRIPTOR.index -> builder.borderRadius = deserializeInt()
                // The raw string is converted to a ButtonAction by ButtonAction.fromValue before
                // it is stored.
                BUTTONACTION_DESCRIPTOR.index -> builder.buttonAction = ButtonAction.fromValue(deserializeString())
                LINK_DESCRIPTOR.index -> builder.link = deserializeString()
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                TEXTCOLOR_DESCRIPTOR.index -> builder.textColor = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Builds the result from whatever values were set, including when the object had no keys at
    // all.
    return builder.build()
}

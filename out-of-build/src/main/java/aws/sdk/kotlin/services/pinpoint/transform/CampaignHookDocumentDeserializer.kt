/*
 * Reads a JSON object into a CampaignHook by matching the LambdaFunctionName, Mode and WebUrl keys
 * to descriptor indexes and setting the builder's properties. LambdaFunctionName and WebUrl are
 * stored as plain strings, while Mode goes through Mode.fromValue. Keys other than these three are
 * skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CampaignHook
import aws.sdk.kotlin.services.pinpoint.model.Mode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCampaignHookDocument(deserializer: Deserializer): CampaignHook {
    val builder = CampaignHook.Builder()
    val LAMBDAFUNCTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaFunctionName"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mode"))
    val WEBURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDAFUNCTIONNAME_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(WEBURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LAMBDAFUNCTIONNAME_DESCRIPTOR.index -> builder.lambdaFunctionName = deserializeString()
                // Mode is stored as the result of Mode.fromValue on the raw string rather than as
                // the string itself, in the same way that FilterType is read.
                MODE_DESCRIPTOR.index -> builder.mode = Mode.fromValue(deserializeString())
                WEBURL_DESCRIPTOR.index -> builder.webUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any key absent from the JSON leaves its builder property unassigned before build runs.
    return builder.build()
}

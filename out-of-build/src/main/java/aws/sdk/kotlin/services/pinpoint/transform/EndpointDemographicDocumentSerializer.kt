/*
 * Writes an EndpointDemographic as a JSON object through the runtime Serializer, mapping each of
 * its eight string properties to a fixed JSON key. The function first creates one field descriptor
 * per key and registers them all in an object descriptor, then opens a struct with that descriptor
 * and emits the properties one by one. Nothing is shared between calls, since every descriptor is
 * rebuilt on each invocation.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EndpointDemographic
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEndpointDemographicDocument(serializer: Serializer, input: EndpointDemographic) {
    val appVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppVersion"))
    val localeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Locale"))
    val makeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Make"))
    val modelDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Model"))
    val modelVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ModelVersion"))
    val platformDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Platform"))
    val platformVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PlatformVersion"))
    val timezoneDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Timezone"))
    // The object descriptor declares the full set of fields the struct may hold, and every
    // descriptor passed to field() inside serializeStruct below is one registered here.
    val objDescriptor = SdkObjectDescriptor.build {
        field(appVersionDescriptor)
        field(localeDescriptor)
        field(makeDescriptor)
        field(modelDescriptor)
        field(modelVersionDescriptor)
        field(platformDescriptor)
        field(platformVersionDescriptor)
        field(timezoneDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null property is skipped rather than written as JSON null, so an input with only
        // locale set yields an object with the single key "Locale"; keys come out in the order of
        // these lines.
        input.appVersion?.let { field(appVersionDescriptor, it) }
        input.locale?.let { field(localeDescriptor, it) }
        input.make?.let { field(makeDescriptor, it) }
        input.model?.let { field(modelDescriptor, it) }
        input.modelVersion?.let { field(modelVersionDescriptor, it) }
        input.platform?.let { field(platformDescriptor, it) }
        input.platformVersion?.let { field(platformVersionDescriptor, it) }
        input.timezone?.let { field(timezoneDescriptor, it) }
    }
}

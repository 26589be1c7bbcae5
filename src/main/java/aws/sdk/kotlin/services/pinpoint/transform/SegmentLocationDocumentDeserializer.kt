/*
 * Reads a SegmentLocation object with two members. Country is a set dimension read by
 * deserializeSetDimensionDocument, and GPSPoint is read by deserializeGpsPointDimensionDocument.
 * Any other member is skipped, and the builder yields the result once the object ends.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.SegmentLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSegmentLocationDocument(deserializer: Deserializer): SegmentLocation {
    val builder = SegmentLocation.Builder()
    val COUNTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Country"))
    val GPSPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GPSPoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNTRY_DESCRIPTOR)
        field(GPSPOINT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader must consume its whole object, so that findNextFieldIndex
                // next sees the following member name.
                COUNTRY_DESCRIPTOR.index -> builder.country = deserializer.deserializeSetDimensionDocument()
                GPSPOINT_DESCRIPTOR.index -> builder.gpsPoint = deserializeGpsPointDimensionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

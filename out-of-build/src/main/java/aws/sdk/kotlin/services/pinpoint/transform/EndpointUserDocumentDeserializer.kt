/*
 * Turns a JSON object into an EndpointUser: descriptors for UserAttributes (a map of string lists)
 * and UserId are registered on an object descriptor, then fields are read one at a time into a
 * builder. The builder is built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.EndpointUser
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointUserDocument(deserializer: Deserializer): EndpointUser {
    val builder = EndpointUser.Builder()
    val USERATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("UserAttributes"))
    // Element descriptor for the lists held as map values; it has no serial name because list
    // elements are unnamed.
    val USERATTRIBUTES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERATTRIBUTES_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Returns the index of the next known field, or null once the object ends, which
            // breaks the loop; fields not in OBJ_DESCRIPTOR fall to skipValue and are ignored.
            when (findNextFieldIndex()) {
                USERATTRIBUTES_DESCRIPTOR.index -> builder.userAttributes = deserializer.deserializeMap(USERATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, List<kotlin.String>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null map values are consumed and left out of the result
                        val value0 = if (nextHasValue()) {
                            deserializer.deserializeList(USERATTRIBUTES_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<kotlin.String>()
                                while (hasNextElement()) {
                                    // Null elements are read and dropped, so a value of ["a",
                                    // null, "b"] becomes a two-element list.
                                    val el1 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                                    col1.add(el1)
                                }
                                col1
                            }
                        } else {
                            deserializeNull()
                            continue
                        }
                        // A repeated key overwrites the earlier list, since the map keeps only the
                        // last assignment.
                        col0[key0] = value0
                    }
                    col0
                }
                USERID_DESCRIPTOR.index -> builder.userId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

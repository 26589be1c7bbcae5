// Stand-in for the runtime's JsonSerialName trait, which belongs to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

/**
 * The name of a member in a JSON object.
 */
public data class JsonSerialName(public val name: String) : FieldTrait

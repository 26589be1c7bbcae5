// Stand-in for the runtime's serde descriptors, which belong to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The shape of a serialized value.
 */
public enum class SerialKind { Boolean, Integer, Double, String, List, Map, Struct }

/**
 * Extra facts about a field, such as its name on the wire.
 */
public interface FieldTrait

/**
 * Describes one member of an object; its index is set when an [SdkObjectDescriptor] takes it.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()

    public var index: Int = 0
        internal set

    /**
     * The name on the wire, or null for an unnamed value (a list or map element).
     */
    public val serialName: String?
        get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
}

/**
 * Describes an object: its fields in the order they were added.
 */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

/*
 * Holds the settings used to write a segment as an immutable object: dimensions, name, segment
 * groups and tags. It is built only through the Builder, either fresh through the companion invoke
 * or seeded from an existing object through copy. equals, hashCode and toString cover all four
 * fields in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * Specifies the settings of a segment.
 */
public class WriteSegmentRequest private constructor(builder: Builder) {
    /**
     * The dimensions of the segment.
     */
    public val dimensions: SegmentDimensions? = builder.dimensions

    /**
     * The name of the segment.
     */
    public val name: String? = builder.name

    /**
     * The segment groups of the segment.
     */
    public val segmentGroups: SegmentGroupList? = builder.segmentGroups

    /**
     * The tags of the segment.
     */
    public val tags: Map<String, String>? = builder.tags

    override fun toString(): String = buildString {
        append("WriteSegmentRequest(")
        append("dimensions=$dimensions,")
        append("name=$name,")
        append("segmentGroups=$segmentGroups,")
        append("tags=$tags)")
    }

    override fun hashCode(): Int {
        var result = dimensions?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (segmentGroups?.hashCode() ?: 0)
        // The four fields are folded in order with 31 as the multiplier, and a null counts as 0.
        // With only name set, the result is name's hash multiplied by 31 twice, for the two fields
        // after it.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WriteSegmentRequest

        if (dimensions != other.dimensions) return false
        if (name != other.name) return false
        if (segmentGroups != other.segmentGroups) return false
        // Maps compare by their entries, regardless of insertion order. {"a":"1","b":"2"} equals
        // {"b":"2","a":"1"}.
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): WriteSegmentRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): WriteSegmentRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var dimensions: SegmentDimensions? = null

        public var name: String? = null

        public var segmentGroups: SegmentGroupList? = null

        public var tags: Map<String, String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: WriteSegmentRequest) : this() {
            // The references are carried over as they are, so the tags map and the nested objects
            // are shared with the source object.
            this.dimensions = x.dimensions
            this.name = x.name
            this.segmentGroups = x.segmentGroups
            this.tags = x.tags
        }

        /**
         * Nothing is validated, so a request with every field null can be built.
         */
        @PublishedApi
        internal fun build(): WriteSegmentRequest = WriteSegmentRequest(this)
    }
}

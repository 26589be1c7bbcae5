/*
 * Describes one segment group: a list of dimension sets, a list of base segment references, and
 * two enum-like values that say how each list is combined. It uses the same immutable-value
 * pattern as the other model classes. Its Builder properties start null, and the private
 * constructor reads them once.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * A group of dimensions and base segments.
 */
public class SegmentGroup private constructor(builder: Builder) {
    /**
     * The dimensions of the group.
     */
    public val dimensions: List<SegmentDimensions>? = builder.dimensions

    /**
     * The base segments of the group.
     */
    public val sourceSegments: List<SegmentReference>? = builder.sourceSegments

    /**
     * How the base segments are combined.
     */
    public val sourceType: SourceType? = builder.sourceType

    /**
     * How the dimensions are combined.
     */
    public val type: Type? = builder.type

    override fun toString(): String = buildString {
        append("SegmentGroup(")
        append("dimensions=$dimensions,")
        append("sourceSegments=$sourceSegments,")
        append("sourceType=$sourceType,")
        append("type=$type)")
    }

    /**
     * Lists hash and compare element by element in order. So the same SegmentDimensions in
     * reversed order make two groups unequal, and usually give them different hashes.
     */
    override fun hashCode(): Int {
        var result = dimensions?.hashCode() ?: 0
        result = 31 * result + (sourceSegments?.hashCode() ?: 0)
        result = 31 * result + (sourceType?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentGroup

        if (dimensions != other.dimensions) return false
        if (sourceSegments != other.sourceSegments) return false
        if (sourceType != other.sourceType) return false
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentGroup = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentGroup = Builder().apply(block).build()
    }

    public class Builder {
        public var dimensions: List<SegmentDimensions>? = null

        public var sourceSegments: List<SegmentReference>? = null

        public var sourceType: SourceType? = null

        public var type: Type? = null

        public constructor()

        /**
         * Shares the list references of x with the new Builder. Assigning a new list inside a copy
         * block leaves x untouched.
         */
        @PublishedApi
        internal constructor(x: SegmentGroup) : this() {
            this.dimensions = x.dimensions
            this.sourceSegments = x.sourceSegments
            this.sourceType = x.sourceType
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): SegmentGroup = SegmentGroup(this)
    }
}

/*
 * Gathers the dimensions of a segment, all optional. Three name-keyed maps hold attributes,
 * metrics and user attributes, and nested behavior, demographic and location objects hold further
 * criteria. Instances are immutable and come from a Builder, either fresh through the companion
 * invoke or pre-filled from an existing instance through copy. Equality and hashing recurse into
 * the maps and nested objects, so two instances are equal only when every map has equal entries
 * and every nested criteria object is equal by its own equals.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The dimensions that define a segment.
 */
public class SegmentDimensions private constructor(builder: Builder) {
    /**
     * Custom attributes that endpoints must have, by attribute name.
     */
    public val attributes: Map<String, AttributeDimension>? = builder.attributes

    /**
     * The behavior-based criteria for the segment.
     */
    public val behavior: SegmentBehaviors? = builder.behavior

    /**
     * The demographic criteria for the segment.
     */
    public val demographic: SegmentDemographics? = builder.demographic

    /**
     * The location criteria for the segment.
     */
    public val location: SegmentLocation? = builder.location

    /**
     * Custom metrics that endpoints must have, by metric name.
     */
    public val metrics: Map<String, MetricDimension>? = builder.metrics

    /**
     * Custom user attributes that endpoints must have, by attribute name.
     */
    public val userAttributes: Map<String, AttributeDimension>? = builder.userAttributes

    /**
     * Maps print in standard {key=value} form and nested objects through their own toString. With
     * only an empty behavior set, the output begins
     * SegmentDimensions(attributes=null,behavior=SegmentBehaviors(),demographic=null.
     */
    override fun toString(): String = buildString {
        append("SegmentDimensions(")
        append("attributes=$attributes,")
        append("behavior=$behavior,")
        append("demographic=$demographic,")
        append("location=$location,")
        append("metrics=$metrics,")
        append("userAttributes=$userAttributes)")
    }

    override fun hashCode(): Int {
        var result = attributes?.hashCode() ?: 0
        result = 31 * result + (behavior?.hashCode() ?: 0)
        result = 31 * result + (demographic?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (metrics?.hashCode() ?: 0)
        result = 31 * result + (userAttributes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentDimensions

        if (attributes != other.attributes) return false
        if (behavior != other.behavior) return false
        if (demographic != other.demographic) return false
        if (location != other.location) return false
        if (metrics != other.metrics) return false
        if (userAttributes != other.userAttributes) return false

        return true
    }

    /**
     * Properties that the block does not assign keep this instance's values. For example, copy {
     * metrics = null } gives an instance that matches this one except that it has no metrics.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SegmentDimensions = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentDimensions = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: Map<String, AttributeDimension>? = null

        public var behavior: SegmentBehaviors? = null

        public var demographic: SegmentDemographics? = null

        public var location: SegmentLocation? = null

        public var metrics: Map<String, MetricDimension>? = null

        public var userAttributes: Map<String, AttributeDimension>? = null

        public constructor()

        /**
         * Copies references only, so the maps and nested objects of x are shared with the new
         * Builder. A map changed through a mutable reference would show up in both.
         */
        @PublishedApi
        internal constructor(x: SegmentDimensions) : this() {
            this.attributes = x.attributes
            this.behavior = x.behavior
            this.demographic = x.demographic
            this.location = x.location
            this.metrics = x.metrics
            this.userAttributes = x.userAttributes
        }

        @PublishedApi
        internal fun build(): SegmentDimensions = SegmentDimensions(this)
    }
}

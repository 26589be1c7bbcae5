/*
 * Carries a segment as the service describes it: identifier and name strings, creation and
 * modification times kept as strings, dimension criteria, import settings, segment groups, a
 * SegmentType, a version number and a tag map. Every property is optional and the object is
 * immutable. A Builder collects the values, and the companion invoke and copy both end in build
 * and the private constructor, which reads each Builder property once. equals, hashCode and
 * toString cover all twelve properties in one fixed order, and nested model objects take part
 * through their own implementations.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * Provides information about a segment.
 */
public class SegmentResponse private constructor(builder: Builder) {
    /**
     * The unique identifier for the application that the segment belongs to.
     */
    public val applicationId: String? = builder.applicationId

    /**
     * The ARN of the segment.
     */
    public val arn: String? = builder.arn

    /**
     * The date and time when the segment was created.
     */
    public val creationDate: String? = builder.creationDate

    /**
     * The dimensions of the segment.
     */
    public val dimensions: SegmentDimensions? = builder.dimensions

    /**
     * The unique identifier for the segment.
     */
    public val id: String? = builder.id

    /**
     * The import settings, for an imported segment.
     */
    public val importDefinition: SegmentImportResource? = builder.importDefinition

    /**
     * The date and time when the segment was last modified.
     */
    public val lastModifiedDate: String? = builder.lastModifiedDate

    /**
     * The name of the segment.
     */
    public val name: String? = builder.name

    /**
     * The segment groups of the segment.
     */
    public val segmentGroups: SegmentGroupList? = builder.segmentGroups

    /**
     * How the segment was made.
     */
    public val segmentType: SegmentType? = builder.segmentType

    /**
     * The version number of the segment.
     */
    public val version: Int? = builder.version

    /**
     * The tags of the segment.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * segmentType prints as its wire string, for example DIMENSIONAL, because SegmentType.toString
     * returns its value. The nested dimensions and segmentGroups expand in full, so a segment with
     * many groups gives a long string.
     */
    override fun toString(): String = buildString {
        append("SegmentResponse(")
        append("applicationId=$applicationId,")
        append("arn=$arn,")
        append("creationDate=$creationDate,")
        append("dimensions=$dimensions,")
        append("id=$id,")
        append("importDefinition=$importDefinition,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("name=$name,")
        append("segmentGroups=$segmentGroups,")
        append("segmentType=$segmentType,")
        append("version=$version,")
        append("tags=$tags)")
    }

    /**
     * Folds all twelve properties with the 31 multiplier. Int overflow wraps around, which keeps
     * the result deterministic for equal instances.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (dimensions?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (importDefinition?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (segmentGroups?.hashCode() ?: 0)
        result = 31 * result + (segmentType?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * creationDate and lastModifiedDate compare as plain strings, so the same moment written in
     * two formats counts as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentResponse

        if (applicationId != other.applicationId) return false
        if (arn != other.arn) return false
        if (creationDate != other.creationDate) return false
        if (dimensions != other.dimensions) return false
        if (id != other.id) return false
        if (importDefinition != other.importDefinition) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (name != other.name) return false
        if (segmentGroups != other.segmentGroups) return false
        // Compares through SegmentType equality. Dimensional and Import are singleton objects,
        // while SdkUnknown values match only another SdkUnknown with the same string.
        if (segmentType != other.segmentType) return false
        if (version != other.version) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * For example, response.copy { tags = null } returns a response equal to the original in every
     * property except tags.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SegmentResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var applicationId: String? = null

        public var arn: String? = null

        public var creationDate: String? = null

        public var dimensions: SegmentDimensions? = null

        public var id: String? = null

        public var importDefinition: SegmentImportResource? = null

        public var lastModifiedDate: String? = null

        public var name: String? = null

        public var segmentGroups: SegmentGroupList? = null

        public var segmentType: SegmentType? = null

        public var version: Int? = null

        public var tags: Map<String, String>? = null

        public constructor()

        /**
         * Copies references, so the copy shares the tag map, the nested dimensions and the segment
         * groups with x until its block replaces them.
         */
        @PublishedApi
        internal constructor(x: SegmentResponse) : this() {
            this.applicationId = x.applicationId
            this.arn = x.arn
            this.creationDate = x.creationDate
            this.dimensions = x.dimensions
            this.id = x.id
            this.importDefinition = x.importDefinition
            this.lastModifiedDate = x.lastModifiedDate
            this.name = x.name
            this.segmentGroups = x.segmentGroups
            this.segmentType = x.segmentType
            this.version = x.version
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): SegmentResponse = SegmentResponse(this)
    }
}

/*
 * Holds a segment's list of SegmentGroup values, together with the Include value that says how the
 * groups combine. It is an immutable object built through its Builder, copy or the companion
 * invoke.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The groups of a segment and how they are combined.
 */
public class SegmentGroupList private constructor(builder: Builder) {
    /**
     * The groups.
     */
    public val groups: List<SegmentGroup>? = builder.groups

    /**
     * How the groups are combined.
     */
    public val include: Include? = builder.include

    override fun toString(): String = buildString {
        append("SegmentGroupList(")
        append("groups=$groups,")
        append("include=$include)")
    }

    /**
     * With groups as an empty list, which hashes to 1 under the List contract, and include null,
     * the result is 31*1 + 0 = 31. With both null it is 0.
     */
    override fun hashCode(): Int {
        var result = groups?.hashCode() ?: 0
        result = 31 * result + (include?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentGroupList

        if (groups != other.groups) return false
        if (include != other.include) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentGroupList = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentGroupList = Builder().apply(block).build()
    }

    public class Builder {
        public var groups: List<SegmentGroup>? = null

        public var include: Include? = null

        public constructor()

        /**
         * Fills the Builder from x so that copy changes only the properties its block assigns.
         */
        @PublishedApi
        internal constructor(x: SegmentGroupList) : this() {
            this.groups = x.groups
            this.include = x.include
        }

        @PublishedApi
        internal fun build(): SegmentGroupList = SegmentGroupList(this)
    }
}

/*
 * Points at a segment by id and version number from inside a segment group. It is an immutable
 * value, and its Builder, copy and companion invoke all end in the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * A segment, and the version of it, that a segment group is based on.
 */
public class SegmentReference private constructor(builder: Builder) {
    /**
     * The unique identifier for the segment.
     */
    public val id: String? = builder.id

    /**
     * The version number of the segment.
     */
    public val version: Int? = builder.version

    override fun toString(): String = buildString {
        append("SegmentReference(")
        append("id=$id,")
        append("version=$version)")
    }

    /**
     * A null property adds 0, and an Int hashes to its own value. So id null with version 3 gives
     * 31*0 + 3 = 3.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentReference

        // Both the id string and the version must match. A reference whose version is null is
        // unequal to one with any version set, even when the ids agree.
        if (id != other.id) return false
        if (version != other.version) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentReference = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentReference = Builder().apply(block).build()
    }

    public class Builder {
        public var id: String? = null

        public var version: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SegmentReference) : this() {
            this.id = x.id
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): SegmentReference = SegmentReference(this)
    }
}

/*
 * Describes a segment's behavior-based criteria but has no properties, so all instances are
 * interchangeable. Equality and hashing depend only on the class. The Builder, copy and the
 * companion invoke all produce an empty object.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The behavior-based criteria of a segment.
 */
public class SegmentBehaviors private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("SegmentBehaviors(")
        append(")")
    }

    /**
     * Returning the class's own hash keeps hashCode consistent with equals, which treats any two
     * instances as equal.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentBehaviors = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentBehaviors = Builder().apply(block).build()
    }

    public class Builder {
        public constructor()

        @PublishedApi
        internal constructor(x: SegmentBehaviors) : this() {
        }

        @PublishedApi
        internal fun build(): SegmentBehaviors = SegmentBehaviors(this)
    }
}

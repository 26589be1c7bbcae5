/*
 * Wraps the segment that createSegment returns, and Example prints it through segmentResponse. The
 * whole value is null-tolerant: hashCode gives 0 when the segment is absent, and toString prints
 * "null".
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The output of CreateSegment.
 */
public class CreateSegmentResponse private constructor(builder: Builder) {
    /**
     * The segment that was created.
     */
    public val segmentResponse: SegmentResponse? = builder.segmentResponse

    override fun toString(): String = buildString {
        append("CreateSegmentResponse(")
        append("segmentResponse=$segmentResponse)")
    }

    override fun hashCode(): Int {
        var result = segmentResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSegmentResponse

        if (segmentResponse != other.segmentResponse) return false

        return true
    }

    /**
     * Called with no block, copy returns a new instance that is equal to this one but is not the
     * same object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSegmentResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSegmentResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var segmentResponse: SegmentResponse? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CreateSegmentResponse) : this() {
            this.segmentResponse = x.segmentResponse
        }

        @PublishedApi
        internal fun build(): CreateSegmentResponse = CreateSegmentResponse(this)
    }
}

/*
 * Wraps one page of an application's segments as an immutable value with one nullable property. It
 * is built through the companion invoke or through copy, and both run a block on a Builder and
 * then call build.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The output of GetSegments.
 */
public class GetSegmentsResponse private constructor(builder: Builder) {
    /**
     * One page of the segments of the application.
     */
    public val segmentsResponse: SegmentsResponse? = builder.segmentsResponse

    override fun toString(): String = buildString {
        append("GetSegmentsResponse(")
        append("segmentsResponse=$segmentsResponse)")
    }

    /**
     * With a single property the hash is just that property's hash, or 0 when segmentsResponse is
     * null. An empty response therefore hashes to 0 and equals any other empty one.
     */
    override fun hashCode(): Int {
        var result = segmentsResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSegmentsResponse

        if (segmentsResponse != other.segmentsResponse) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetSegmentsResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSegmentsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var segmentsResponse: SegmentsResponse? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetSegmentsResponse) : this() {
            this.segmentsResponse = x.segmentsResponse
        }

        @PublishedApi
        internal fun build(): GetSegmentsResponse = GetSegmentsResponse(this)
    }
}

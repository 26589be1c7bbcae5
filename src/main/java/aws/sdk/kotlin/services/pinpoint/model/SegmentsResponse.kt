/*
 * Holds one page of segment descriptions as a list of SegmentResponse values, plus the token for
 * fetching the next page. It is built and copied through its Builder like the other model classes.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * Provides information about the segments of an application.
 */
public class SegmentsResponse private constructor(builder: Builder) {
    /**
     * The segments, one response each.
     */
    public val item: List<SegmentResponse>? = builder.item

    /**
     * The string that you use in a subsequent request to get the next page of results.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("SegmentsResponse(")
        append("item=$item,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Two pages are equal only when their lists hold equal SegmentResponse values in the same
     * order and their tokens match. A null token and an empty-string token count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentsResponse

        if (item != other.item) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentsResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var item: List<SegmentResponse>? = null

        public var nextToken: String? = null

        public constructor()

        /**
         * Shares the item list of x with the Builder. So copy { nextToken = null } keeps the very
         * same list object and clears only the token.
         */
        @PublishedApi
        internal constructor(x: SegmentsResponse) : this() {
            this.item = x.item
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): SegmentsResponse = SegmentsResponse(this)
    }
}

package aws.sdk.kotlin.services.pinpoint.model

/**
 * Provides information about all of your applications.
 */
public class ApplicationsResponse private constructor(builder: Builder) {
    /**
     * An array of responses, one for each application that was returned.
     */
    public val item: List<ApplicationResponse>? = builder.item

    /**
     * The string that you use in a subsequent request to get the next page of results in a paginated response.
     */
    public val nextToken: String? = builder.nextToken

    override fun toString(): String = buildString {
        append("ApplicationsResponse(")
        append("item=$item,")
        append("nextToken=$nextToken)")
    }

    /**
     * Hashes the list from its elements in order, matching the ordered comparison in equals. A
     * null item list hashes as 0.
     */
    override fun hashCode(): Int {
        var result = item?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ApplicationsResponse

        // List equality compares element by element in order, using ApplicationResponse.equals, so
        // the same items reordered are unequal.
        if (item != other.item) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ApplicationsResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ApplicationsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var item: List<ApplicationResponse>? = null

        public var nextToken: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ApplicationsResponse) : this() {
            // Shares the source list rather than duplicating it.
            this.item = x.item
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ApplicationsResponse = ApplicationsResponse(this)
    }
}

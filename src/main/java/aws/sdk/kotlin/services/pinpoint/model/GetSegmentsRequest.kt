/*
 * Carries the input for fetching one page of an application's segments, as an immutable value made
 * by its Builder. copy seeds a Builder with the current applicationId, pageSize and token, so a
 * request for the next page can change token alone. Nothing is checked at build time, and every
 * property may stay null.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The input of GetSegments.
 */
public class GetSegmentsRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the application.
     */
    public val applicationId: String? = builder.applicationId

    /**
     * The maximum number of items to include in each page of the response.
     */
    public val pageSize: String? = builder.pageSize

    /**
     * The NextToken string of the previous page.
     */
    public val token: String? = builder.token

    override fun toString(): String = buildString {
        append("GetSegmentsRequest(")
        append("applicationId=$applicationId,")
        // pageSize is held as a String rather than a number, so whatever count is given passes
        // through as text without any range check here.
        append("pageSize=$pageSize,")
        append("token=$token)")
    }

    /**
     * When all three properties are null the hash is 0. Otherwise each property multiplies the
     * running value by 31 and adds its hash; applicationId "a" alone gives 97, then 3007, then
     * 93217.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSegmentsRequest

        if (applicationId != other.applicationId) return false
        if (pageSize != other.pageSize) return false
        if (token != other.token) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetSegmentsRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSegmentsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var applicationId: String? = null

        public var pageSize: String? = null

        public var token: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetSegmentsRequest) : this() {
            this.applicationId = x.applicationId
            this.pageSize = x.pageSize
            this.token = x.token
        }

        @PublishedApi
        internal fun build(): GetSegmentsRequest = GetSegmentsRequest(this)
    }
}

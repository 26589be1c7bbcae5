package aws.sdk.kotlin.services.pinpoint.model

/**
 * <p>
 *                 Retrieves information about the status and settings of all the export jobs for an application.
 *             </p>
 */
public class GetExportJobsRequest private constructor(builder: Builder) {
    /**
     * <p>
     *                 The unique identifier for the application that's associated with the export jobs.
     *             </p>
     */
    public val applicationId: String? = builder.applicationId

    /**
     * <p>
     *                 The maximum number of items to include in each page of a paginated response.
     *             </p>
     */
    public val pageSize: String? = builder.pageSize

    /**
     * <p>
     *                 The NextToken string that specifies which page of results to return in a paginated response.
     *             </p>
     */
    public val token: String? = builder.token

    companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.pinpoint.model.GetExportJobsRequest = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and null ones appear as "null".
     */
    override fun toString(): String = buildString {
        append("GetExportJobsRequest(")
        append("applicationId=$applicationId,")
        append("pageSize=$pageSize,")
        append("token=$token")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        // Fields are folded in declaration order with a multiplier of 31, and a null counts as 0.
        // For example, with only pageSize set to "1": 0, then 31 * 0 + 49 = 49, then 31 * 49 + 0 =
        // 1519.
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is aws.sdk.kotlin.services.pinpoint.model.GetExportJobsRequest) { return false }

        // All three fields must match, so requests that differ only in token are not equal.
        return this.applicationId == other.applicationId &&
            this.pageSize == other.pageSize &&
            this.token == other.token
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetExportJobsRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public class Builder {
        public var applicationId: String? = null

        /**
         * The page size is held as a String, and this class does no numeric parsing or range check
         * on it.
         */
        public var pageSize: String? = null

        public var token: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetExportJobsRequest) : this() {
            this.applicationId = x.applicationId
            this.pageSize = x.pageSize
            this.token = x.token
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.GetExportJobsRequest = aws.sdk.kotlin.services.pinpoint.model.GetExportJobsRequest(this)

    }

}

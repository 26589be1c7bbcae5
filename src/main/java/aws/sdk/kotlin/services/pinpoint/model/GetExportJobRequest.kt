/*
 * Describes a request naming one export job by two optional string identifiers, an application ID
 * and a job ID, held immutably once built. A mutable nested Builder collects the values. The
 * companion invoke and copy both go through it and its build call, and copy first seeds the
 * Builder from an existing request. Equality and hashing compare both identifiers in the same
 * order.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * <p>
 *                 Retrieves information about the status and settings of a specific export job for an application.
 *             </p>
 */
public class GetExportJobRequest private constructor(builder: Builder) {
    /**
     * <p>
     *                 The unique identifier for the application that's associated with the export job.
     *             </p>
     */
    public val applicationId: String? = builder.applicationId

    /**
     * <p>
     *                 The unique identifier for the export job.
     *             </p>
     */
    public val jobId: String? = builder.jobId

    companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.pinpoint.model.GetExportJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetExportJobRequest(")
        append("applicationId=$applicationId,")
        append("jobId=$jobId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        // Combines the hashes in field order. If applicationId hashes to 5 and jobId is null, the
        // result is 31 * 5 + 0 = 155, while the swapped values give 31 * 0 + 5 = 5.
        result = 31 * result + (jobId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is aws.sdk.kotlin.services.pinpoint.model.GetExportJobRequest) { return false }

        // Two requests are equal only when both identifiers match, with null counting as equal to
        // null.
        return this.applicationId == other.applicationId &&
            this.jobId == other.jobId
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetExportJobRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public class Builder {
        public var applicationId: String? = null

        public var jobId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetExportJobRequest) : this() {
            this.applicationId = x.applicationId
            this.jobId = x.jobId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.GetExportJobRequest = aws.sdk.kotlin.services.pinpoint.model.GetExportJobRequest(this)

    }

}

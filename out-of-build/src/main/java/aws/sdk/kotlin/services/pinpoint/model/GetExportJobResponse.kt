package aws.sdk.kotlin.services.pinpoint.model

/**
 * <p>
 *                 Provides information about the status and settings of a specific export job for an application.
 *             </p>
 */
public class GetExportJobResponse private constructor(builder: Builder) {
    /**
     * <p>
     *                 Provides information about the status, configuration, and other settings for an export job.
     *             </p>
     */
    public val exportJobResponse: aws.sdk.kotlin.services.pinpoint.model.ExportJobResponse? = builder.exportJobResponse

    companion object {
        /**
         * Any field the block leaves unset is null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.pinpoint.model.GetExportJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetExportJobResponse(")
        append("exportJobResponse=$exportJobResponse")
        append(")")
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, so equal responses always share a hash. This includes two
        // responses with no exportJobResponse.
        var result = exportJobResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is aws.sdk.kotlin.services.pinpoint.model.GetExportJobResponse) { return false }

        return this.exportJobResponse == other.exportJobResponse
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetExportJobResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public class Builder {
        public var exportJobResponse: aws.sdk.kotlin.services.pinpoint.model.ExportJobResponse? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetExportJobResponse) : this() {
            this.exportJobResponse = x.exportJobResponse
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.GetExportJobResponse = aws.sdk.kotlin.services.pinpoint.model.GetExportJobResponse(this)

        /**
         * <p>
         *                 Provides information about the status, configuration, and other settings for an export job.
         *             </p>
         */
        public fun exportJobResponse(block: aws.sdk.kotlin.services.pinpoint.model.ExportJobResponse.Builder.() -> Unit) {
            // Overwrites exportJobResponse with a new ExportJobResponse built from the block.
            // Settings from an earlier value are not kept.
            this.exportJobResponse = aws.sdk.kotlin.services.pinpoint.model.ExportJobResponse(block)
        }

    }

}

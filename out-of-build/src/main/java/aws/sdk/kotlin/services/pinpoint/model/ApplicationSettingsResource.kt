/*
 * Holds an application's settings as an immutable value whose private constructor reads every
 * field from a nested mutable Builder. New instances come either from the companion `invoke`,
 * which starts from an empty Builder, or from `copy`, which starts from a Builder seeded with this
 * instance's values. Either way the caller's block runs on the Builder before `build` snapshots
 * it. Equality, hashing and `toString` all cover the same five properties, so two instances built
 * with equal values compare and hash alike.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class ApplicationSettingsResource private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId

    public val campaignHook: CampaignHook? = builder.campaignHook

    public val lastModifiedDate: String? = builder.lastModifiedDate

    public val limits: CampaignLimits? = builder.limits

    public val quietTime: QuietTime? = builder.quietTime

    override fun toString(): String = buildString {
        append("ApplicationSettingsResource(")
        append("applicationId=$applicationId,")
        append("campaignHook=$campaignHook,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("limits=$limits,")
        append("quietTime=$quietTime)")
    }

    /**
     * Combines the five property hashes in declaration order, using 0 for null and multiplying by
     * 31 before each addition; with only quietTime set to a value hashing to h, the result is h.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (campaignHook?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (limits?.hashCode() ?: 0)
        result = 31 * result + (quietTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, and returns false for null, before the cast
        // below.
        if (other == null || this::class != other::class) return false

        other as ApplicationSettingsResource

        if (applicationId != other.applicationId) return false
        if (campaignHook != other.campaignHook) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (limits != other.limits) return false
        if (quietTime != other.quietTime) return false

        return true
    }

    /**
     * Properties the block leaves alone keep this instance's values, and nested objects are shared
     * by reference rather than cloned.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ApplicationSettingsResource = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ApplicationSettingsResource = Builder().apply(block).build()
    }

    public class Builder {
        public var applicationId: String? = null

        public var campaignHook: CampaignHook? = null

        public var lastModifiedDate: String? = null

        public var limits: CampaignLimits? = null

        public var quietTime: QuietTime? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ApplicationSettingsResource) : this() {
            this.applicationId = x.applicationId
            this.campaignHook = x.campaignHook
            this.lastModifiedDate = x.lastModifiedDate
            this.limits = x.limits
            this.quietTime = x.quietTime
        }

        @PublishedApi
        internal fun build(): ApplicationSettingsResource = ApplicationSettingsResource(this)

        /**
         * Replaces any current campaignHook with a fresh object built from the block rather than
         * editing the existing one.
         */
        public fun campaignHook(block: CampaignHook.Builder.() -> Unit) {
            this.campaignHook = CampaignHook.invoke(block)
        }

        public fun limits(block: CampaignLimits.Builder.() -> Unit) {
            this.limits = CampaignLimits.invoke(block)
        }

        public fun quietTime(block: QuietTime.Builder.() -> Unit) {
            this.quietTime = QuietTime.invoke(block)
        }
    }
}

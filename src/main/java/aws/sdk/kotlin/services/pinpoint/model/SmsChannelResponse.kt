/*
 * Holds the settings of one application's SMS channel as an immutable object. Every field is
 * nullable and is taken as is from a Builder. Instances come from the companion invoke or from
 * copy, which seeds a Builder from an existing object. The date fields are kept as raw text and no
 * parsing happens here. toString, hashCode, equals and the copying constructor each cover all
 * twelve fields in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * Provides information about the SMS channel of an application.
 */
public class SmsChannelResponse private constructor(builder: Builder) {
    /**
     * The unique identifier for the application.
     */
    public val applicationId: String? = builder.applicationId

    /**
     * The date and time when the channel was enabled.
     */
    public val creationDate: String? = builder.creationDate

    /**
     * Whether the channel is enabled.
     */
    public val enabled: Boolean? = builder.enabled

    /**
     * Not used; kept for backward compatibility.
     */
    public val hasCredential: Boolean? = builder.hasCredential

    /**
     * The unique identifier of the channel.
     */
    public val id: String? = builder.id

    /**
     * Whether the channel is archived.
     */
    public val isArchived: Boolean? = builder.isArchived

    /**
     * The user who last modified the channel.
     */
    public val lastModifiedBy: String? = builder.lastModifiedBy

    /**
     * The date and time when the channel was last modified.
     */
    public val lastModifiedDate: String? = builder.lastModifiedDate

    /**
     * The type of the channel: SMS.
     */
    public val platform: String? = builder.platform

    /**
     * The sender id shown on recipients' devices.
     */
    public val senderId: String? = builder.senderId

    /**
     * The short code registered with the phone provider.
     */
    public val shortCode: String? = builder.shortCode

    /**
     * The version of the channel.
     */
    public val version: Int? = builder.version

    /**
     * Prints every field in declaration order, with null fields shown as null and no space after
     * each comma, for example SmsChannelResponse(applicationId=a,creationDate=null,...).
     */
    override fun toString(): String = buildString {
        append("SmsChannelResponse(")
        append("applicationId=$applicationId,")
        append("creationDate=$creationDate,")
        append("enabled=$enabled,")
        append("hasCredential=$hasCredential,")
        append("id=$id,")
        append("isArchived=$isArchived,")
        append("lastModifiedBy=$lastModifiedBy,")
        append("lastModifiedDate=$lastModifiedDate,")
        append("platform=$platform,")
        append("senderId=$senderId,")
        append("shortCode=$shortCode,")
        append("version=$version)")
    }

    /**
     * The twelve fields are folded in declaration order, with a null counting as 0. If only
     * version is set, to 2, every earlier step stays 0 and the last gives 31*0+2 = 2. The
     * multiplications wrap silently once they pass Int.MAX_VALUE, as Int arithmetic does.
     */
    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (hasCredential?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isArchived?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedBy?.hashCode() ?: 0)
        result = 31 * result + (lastModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (senderId?.hashCode() ?: 0)
        result = 31 * result + (shortCode?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    /**
     * Instances must be of exactly the same class, and then every field is compared by value,
     * stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SmsChannelResponse

        if (applicationId != other.applicationId) return false
        if (creationDate != other.creationDate) return false
        if (enabled != other.enabled) return false
        if (hasCredential != other.hasCredential) return false
        if (id != other.id) return false
        if (isArchived != other.isArchived) return false
        if (lastModifiedBy != other.lastModifiedBy) return false
        if (lastModifiedDate != other.lastModifiedDate) return false
        if (platform != other.platform) return false
        if (senderId != other.senderId) return false
        if (shortCode != other.shortCode) return false
        if (version != other.version) return false

        return true
    }

    /**
     * Only the fields that block sets change; the rest keep this object's values. The original
     * object is not modified.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SmsChannelResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SmsChannelResponse = Builder().apply(block).build()
    }

    /**
     * Every field starts null. build checks nothing, so an object with some or all fields unset is
     * allowed.
     */
    public class Builder {
        public var applicationId: String? = null

        public var creationDate: String? = null

        public var enabled: Boolean? = null

        public var hasCredential: Boolean? = null

        public var id: String? = null

        public var isArchived: Boolean? = null

        public var lastModifiedBy: String? = null

        public var lastModifiedDate: String? = null

        public var platform: String? = null

        public var senderId: String? = null

        public var shortCode: String? = null

        public var version: Int? = null

        public constructor()

        /**
         * Copies all twelve fields. A field added to the class must also be added here, or copy
         * would silently drop it; it must likewise be added to toString, hashCode and equals.
         */
        @PublishedApi
        internal constructor(x: SmsChannelResponse) : this() {
            this.applicationId = x.applicationId
            this.creationDate = x.creationDate
            this.enabled = x.enabled
            this.hasCredential = x.hasCredential
            this.id = x.id
            this.isArchived = x.isArchived
            this.lastModifiedBy = x.lastModifiedBy
            this.lastModifiedDate = x.lastModifiedDate
            this.platform = x.platform
            this.senderId = x.senderId
            this.shortCode = x.shortCode
            this.version = x.version
        }

        /**
         * Published so that the inline copy and invoke can call it from outside this module.
         */
        @PublishedApi
        internal fun build(): SmsChannelResponse = SmsChannelResponse(this)
    }
}

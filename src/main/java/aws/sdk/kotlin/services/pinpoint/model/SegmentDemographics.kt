/*
 * Holds six optional SetDimension criteria for a segment as an immutable value. A mutable Builder
 * collects them. The companion invoke starts from an empty Builder, while copy starts from a
 * Builder filled from an existing instance; both run the caller's block before build passes the
 * Builder to the private constructor, which reads each property once. equals, hashCode and
 * toString walk the same six properties in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The demographic criteria of a segment, each a set of values.
 */
public class SegmentDemographics private constructor(builder: Builder) {
    /**
     * The app version criteria.
     */
    public val appVersion: SetDimension? = builder.appVersion

    /**
     * The channel criteria.
     */
    public val channel: SetDimension? = builder.channel

    /**
     * The device type criteria.
     */
    public val deviceType: SetDimension? = builder.deviceType

    /**
     * The device make criteria.
     */
    public val make: SetDimension? = builder.make

    /**
     * The device model criteria.
     */
    public val model: SetDimension? = builder.model

    /**
     * The device platform criteria.
     */
    public val platform: SetDimension? = builder.platform

    override fun toString(): String = buildString {
        append("SegmentDemographics(")
        append("appVersion=$appVersion,")
        append("channel=$channel,")
        append("deviceType=$deviceType,")
        append("make=$make,")
        append("model=$model,")
        append("platform=$platform)")
    }

    override fun hashCode(): Int {
        // A null property adds 0, and each step multiplies by 31 before adding. For example, with
        // only platform set to a dimension hashing to 7 and the other five null, every step before
        // the last stays 0 and the result is 7.
        var result = appVersion?.hashCode() ?: 0
        result = 31 * result + (channel?.hashCode() ?: 0)
        result = 31 * result + (deviceType?.hashCode() ?: 0)
        result = 31 * result + (make?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (platform?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentDemographics

        if (appVersion != other.appVersion) return false
        if (channel != other.channel) return false
        if (deviceType != other.deviceType) return false
        if (make != other.make) return false
        if (model != other.model) return false
        if (platform != other.platform) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentDemographics = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentDemographics = Builder().apply(block).build()
    }

    public class Builder {
        public var appVersion: SetDimension? = null

        public var channel: SetDimension? = null

        public var deviceType: SetDimension? = null

        public var make: SetDimension? = null

        public var model: SetDimension? = null

        public var platform: SetDimension? = null

        public constructor()

        /**
         * Assigns the same SetDimension references that x holds, so the copy shares them with x
         * instead of getting its own.
         */
        @PublishedApi
        internal constructor(x: SegmentDemographics) : this() {
            this.appVersion = x.appVersion
            this.channel = x.channel
            this.deviceType = x.deviceType
            this.make = x.make
            this.model = x.model
            this.platform = x.platform
        }

        @PublishedApi
        internal fun build(): SegmentDemographics = SegmentDemographics(this)
    }
}

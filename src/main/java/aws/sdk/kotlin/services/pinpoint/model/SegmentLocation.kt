/*
 * Holds a segment's location criteria, an optional country SetDimension and an optional
 * GpsPointDimension. It is an immutable value built through the Builder, copy or the companion
 * invoke.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The location criteria of a segment.
 */
public class SegmentLocation private constructor(builder: Builder) {
    /**
     * The country or region codes, in ISO 3166-1 alpha-2 format.
     */
    public val country: SetDimension? = builder.country

    /**
     * The GPS location and range.
     */
    public val gpsPoint: GpsPointDimension? = builder.gpsPoint

    /**
     * Prints SegmentLocation(country=null,gpsPoint=null) when neither criterion is set; a set
     * value appears through its own toString.
     */
    override fun toString(): String = buildString {
        append("SegmentLocation(")
        append("country=$country,")
        append("gpsPoint=$gpsPoint)")
    }

    /**
     * The country hash is scaled by 31 before the gpsPoint hash is added, so field order matters.
     * Hashes 2 and 5 give 31*2 + 5 = 67, while 5 and 2 give 31*5 + 2 = 157.
     */
    override fun hashCode(): Int {
        var result = country?.hashCode() ?: 0
        result = 31 * result + (gpsPoint?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SegmentLocation

        if (country != other.country) return false
        if (gpsPoint != other.gpsPoint) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentLocation = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentLocation = Builder().apply(block).build()
    }

    public class Builder {
        public var country: SetDimension? = null

        public var gpsPoint: GpsPointDimension? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SegmentLocation) : this() {
            this.country = x.country
            this.gpsPoint = x.gpsPoint
        }

        @PublishedApi
        internal fun build(): SegmentLocation = SegmentLocation(this)
    }
}

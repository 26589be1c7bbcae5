/*
 * Immutable model for a point with an optional radius in kilometers, which nests a GpsCoordinates
 * value. Both classes use the same Builder pattern: invoke or copy configures a Builder, and the
 * internal build hands it to the private constructor. The Builder also offers a lambda form that
 * builds the nested coordinates in place. equals and hashCode go through GpsCoordinates' own
 * equals and hashCode, so comparison is by value at both levels.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class GpsPointDimension private constructor(builder: Builder) {
    public val coordinates: GpsCoordinates? = builder.coordinates
    public val rangeInKilometers: kotlin.Double? = builder.rangeInKilometers

    public companion object {
        /**
         * Fields not set in the block remain null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GpsPointDimension = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GpsPointDimension(")
        append("coordinates=$coordinates,")
        append("rangeInKilometers=$rangeInKilometers)")
    }

    override fun hashCode(): kotlin.Int {
        // The nested coordinates' hashCode feeds in first, or 0 when they are absent; the range is
        // then mixed in as 31 * result plus its hash.
        var result = coordinates?.hashCode() ?: 0
        result = 31 * result + (rangeInKilometers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GpsPointDimension

        // Delegates to GpsCoordinates.equals, so distinct but equal coordinate objects still
        // match.
        if (coordinates != other.coordinates) return false
        if (rangeInKilometers != other.rangeInKilometers) return false

        return true
    }

    /**
     * Builder(this) copies the coordinates reference as is, not a deep copy; both classes are
     * immutable, so sharing it is harmless.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GpsPointDimension = Builder(this).apply(block).build()

    public class Builder {
        public var coordinates: GpsCoordinates? = null
        public var rangeInKilometers: kotlin.Double? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GpsPointDimension) : this() {
            this.coordinates = x.coordinates
            this.rangeInKilometers = x.rangeInKilometers
        }

        // Builds a fresh GpsCoordinates from an empty builder and replaces the whole field, so
        // coordinates set earlier are discarded rather than merged.
        public fun coordinates(block: GpsCoordinates.Builder.() -> kotlin.Unit) {
            this.coordinates = GpsCoordinates.invoke(block)
        }

        @PublishedApi
        internal fun build(): GpsPointDimension = GpsPointDimension(this)
    }
}

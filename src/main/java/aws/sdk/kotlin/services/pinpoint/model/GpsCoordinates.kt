/*
 * Immutable pair of optional latitude and longitude values, created only through the nested
 * Builder: the companion invoke or copy fills a Builder, then build passes it to the private
 * constructor, which reads each field once. Equality, hashing and toString all use both fields, so
 * two instances with the same values compare equal.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class GpsCoordinates private constructor(builder: Builder) {
    public val latitude: kotlin.Double? = builder.latitude
    public val longitude: kotlin.Double? = builder.longitude

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GpsCoordinates = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("GpsCoordinates(")
        append("latitude=$latitude,")
        append("longitude=$longitude)")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0, so an instance with both fields null hashes to 0.
        var result = latitude?.hashCode() ?: 0
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match, not instanceof, so only another GpsCoordinates can be equal.
        if (other == null || this::class != other::class) return false

        other as GpsCoordinates

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GpsCoordinates = Builder(this).apply(block).build()

    public class Builder {
        public var latitude: kotlin.Double? = null
        public var longitude: kotlin.Double? = null

        public constructor()
        @PublishedApi
        internal constructor(x: GpsCoordinates) : this() {
            this.latitude = x.latitude
            this.longitude = x.longitude
        }
        @PublishedApi
        internal fun build(): GpsCoordinates = GpsCoordinates(this)
    }
}

/*
 * Holds an include/exclude type and a list of string values as an immutable object, built only
 * through Builder. copy seeds a Builder from an existing instance so single fields can be changed.
 * equals and hashCode compare both fields by value.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * A dimension given as a set of values.
 */
public class SetDimension private constructor(builder: Builder) {
    /**
     * Whether endpoints with the values are included in or excluded from the segment.
     */
    public val dimensionType: DimensionType? = builder.dimensionType

    /**
     * The values of the dimension.
     */
    public val values: List<String>? = builder.values

    override fun toString(): String = buildString {
        append("SetDimension(")
        append("dimensionType=$dimensionType,")
        append("values=$values)")
    }

    override fun hashCode(): Int {
        var result = dimensionType?.hashCode() ?: 0
        // The fields are folded in order: if dimensionType hashes to 5 and values to 7, the result
        // is 31*5+7 = 162, and a null counts as 0.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SetDimension

        if (dimensionType != other.dimensionType) return false
        // Lists compare by contents and order, so two dimensions holding equal value lists are
        // equal even when the lists are different objects.
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SetDimension = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SetDimension = Builder().apply(block).build()
    }

    public class Builder {
        public var dimensionType: DimensionType? = null

        public var values: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SetDimension) : this() {
            this.dimensionType = x.dimensionType
            // The list reference is carried over as it is, not copied, so the old and new objects
            // share it.
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): SetDimension = SetDimension(this)
    }
}

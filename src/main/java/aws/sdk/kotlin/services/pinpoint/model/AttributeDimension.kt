/*
 * Holds an attribute dimension that is built only through Builder. The companion invoke runs the
 * caller's block on a fresh builder, and copy starts from a builder filled with the current
 * values. Both fields may stay null, because build checks nothing.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * An attribute dimension of a segment: the values an attribute must or must not have.
 */
public class AttributeDimension private constructor(builder: Builder) {
    /**
     * Whether endpoints with the values are included in or excluded from the segment.
     */
    public val attributeType: AttributeType? = builder.attributeType

    /**
     * The values of the attribute.
     */
    public val values: List<String>? = builder.values

    override fun toString(): String = buildString {
        append("AttributeDimension(")
        append("attributeType=$attributeType,")
        append("values=$values)")
    }

    override fun hashCode(): Int {
        var result = attributeType?.hashCode() ?: 0
        // Null counts as 0. With a null attributeType and values ["a"], the list hash is
        // 31*1+97=128, so the result is 31*0+128=128.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, and the two fields are then compared by their own equals, so
        // lists with the same elements in the same order are equal.
        if (other == null || this::class != other::class) return false

        other as AttributeDimension

        if (attributeType != other.attributeType) return false
        if (values != other.values) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AttributeDimension = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttributeDimension = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeType: AttributeType? = null

        public var values: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AttributeDimension) : this() {
            this.attributeType = x.attributeType
            this.values = x.values
        }

        @PublishedApi
        internal fun build(): AttributeDimension = AttributeDimension(this)
    }
}

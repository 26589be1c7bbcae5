/*
 * Pairs a comparison operator string with a Double to compare against, and either may be null. It
 * is created through the companion invoke or copy; each runs a block on a Builder and then calls
 * build. Instances compare and hash by both fields.
 */
package aws.sdk.kotlin.services.pinpoint.model

import kotlin.PublishedApi

/**
 * A metric condition: a comparison operator and the value to compare against.
 */
class MetricDimension private constructor(builder: Builder) {
    /**
     * The operator to use when comparing metric values.
     */
    val comparisonOperator: String? = builder.comparisonOperator

    /**
     * The value to compare.
     */
    val value: Double? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): MetricDimension = Builder().apply(block).build()
    }

    override fun toString() = buildString {
        append("MetricDimension(")
        append("comparisonOperator=$comparisonOperator,")
        append("value=$value)")
    }

    override fun hashCode(): Int {
        var result = comparisonOperator?.hashCode() ?: 0
        // For example, a null operator with a value set gives 31 times 0 plus the Double's hash,
        // so the result is just value.hashCode().
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MetricDimension

        if (comparisonOperator != other.comparisonOperator) return false
        if (value != other.value) return false

        return true
    }

    /**
     * copy starts from this instance's fields, so an empty block yields an equal but separate
     * object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): MetricDimension = Builder(this).apply(block).build()

    class Builder {
        var comparisonOperator: String? = null
        var value: Double? = null

        constructor()

        @PublishedApi
        internal constructor(x: MetricDimension) : this() {
            this.comparisonOperator = x.comparisonOperator
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): MetricDimension = MetricDimension(this)
    }
}

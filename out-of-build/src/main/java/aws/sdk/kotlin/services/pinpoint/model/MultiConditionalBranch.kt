/*
 * Holds one branch of a multi-condition split as an immutable pair of a SimpleCondition and a
 * next-activity ID, either of which may be null. Instances come only from Builder.build. The
 * companion invoke runs a configuration block on a fresh Builder. copy seeds a Builder from an
 * existing instance, so fields the block leaves untouched carry over. equals and hashCode compare
 * both fields by value.
 */
package aws.sdk.kotlin.services.pinpoint.model

import kotlin.PublishedApi

/**
 * Specifies a conditional branch for a multivariate (MultiCondition) split activity.
 */
class MultiConditionalBranch private constructor(builder: Builder) {
    /**
     * The structure that contains the conditions for this branch of the split activity.
     */
    val condition: SimpleCondition? = builder.condition

    /**
     * The unique ID of the next activity to perform for this branch.
     */
    val nextActivity: String? = builder.nextActivity

    companion object {
        operator fun invoke(block: Builder.() -> Unit): MultiConditionalBranch = Builder().apply(block).build()
    }

    override fun toString() = buildString {
        append("MultiConditionalBranch(")
        append("condition=$condition,")
        append("nextActivity=$nextActivity)")
    }

    override fun hashCode(): Int {
        // This uses a 31-multiplier combine. With both fields null the result is 0, and with only
        // nextActivity set it equals that string's hash.
        var result = condition?.hashCode() ?: 0
        result = 31 * result + (nextActivity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MultiConditionalBranch

        if (condition != other.condition) return false
        if (nextActivity != other.nextActivity) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): MultiConditionalBranch = Builder(this).apply(block).build()

    class Builder {
        var condition: SimpleCondition? = null
        var nextActivity: String? = null

        constructor()

        // The public inline copy may call only public or @PublishedApi members, so this internal
        // constructor needs the annotation to be reachable from it.
        @PublishedApi
        internal constructor(x: MultiConditionalBranch) : this() {
            this.condition = x.condition
            this.nextActivity = x.nextActivity
        }

        @PublishedApi
        internal fun build(): MultiConditionalBranch = MultiConditionalBranch(this)

        fun condition(block: SimpleCondition.Builder.() -> Unit) {
            this.condition = SimpleCondition(block)
        }
    }
}

package aws.sdk.kotlin.services.pinpoint.model

import kotlin.PublishedApi

/**
 * Specifies a M-way (multivariate) conditional split activity for a journey. This type of activity sends participants to different activities based on whether the participants meet conditions that you specify.
 */
class MultiConditionalSplitActivity private constructor(builder: Builder) {
    /**
     * The conditional branches that determine which activity participants go to.
     */
    val branches: List<MultiConditionalBranch>? = builder.branches

    /**
     * The unique ID of the default activity that participants go to when they don't meet any of the conditions in the branches array.
     */
    val defaultActivity: String? = builder.defaultActivity

    /**
     * The amount of time to wait, as a WaitTime object, before evaluating the branch conditions.
     */
    val evaluationWaitTime: WaitTime? = builder.evaluationWaitTime

    companion object {
        operator fun invoke(block: Builder.() -> Unit): MultiConditionalSplitActivity = Builder().apply(block).build()
    }

    override fun toString() = buildString {
        append("MultiConditionalSplitActivity(")
        append("branches=$branches,")
        append("defaultActivity=$defaultActivity,")
        append("evaluationWaitTime=$evaluationWaitTime)")
    }

    /**
     * Hashes fields in the same order equals compares them. The branches list hash depends on
     * element order.
     */
    override fun hashCode(): Int {
        var result = branches?.hashCode() ?: 0
        result = 31 * result + (defaultActivity?.hashCode() ?: 0)
        result = 31 * result + (evaluationWaitTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MultiConditionalSplitActivity

        // List equality is element-wise and ordered, so the same branches in a different order
        // make two activities unequal.
        if (branches != other.branches) return false
        if (defaultActivity != other.defaultActivity) return false
        if (evaluationWaitTime != other.evaluationWaitTime) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): MultiConditionalSplitActivity = Builder(this).apply(block).build()

    class Builder {
        var branches: List<MultiConditionalBranch>? = null
        var defaultActivity: String? = null
        var evaluationWaitTime: WaitTime? = null

        constructor()

        // The new builder holds the same branches list reference, so copy { } without reassigning
        // branches shares that list with the original.
        @PublishedApi
        internal constructor(x: MultiConditionalSplitActivity) : this() {
            this.branches = x.branches
            this.defaultActivity = x.defaultActivity
            this.evaluationWaitTime = x.evaluationWaitTime
        }

        @PublishedApi
        internal fun build(): MultiConditionalSplitActivity = MultiConditionalSplitActivity(this)

        // Builds a new WaitTime from the block and overwrites any earlier evaluationWaitTime
        // instead of merging into it.
        fun evaluationWaitTime(block: WaitTime.Builder.() -> Unit) {
            this.evaluationWaitTime = WaitTime(block)
        }
    }
}

/*
 * Immutable model holding an optional next-activity identifier string and an optional integer
 * percentage. Construction always goes through the nested Builder: invoke starts empty, while copy
 * starts from an existing instance. Both then call the internal build, which passes the builder to
 * the private constructor. equals, hashCode and toString cover both fields, treating null as a
 * valid value.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class HoldoutActivity private constructor(builder: Builder) {
    public val nextActivity: kotlin.String? = builder.nextActivity
    public val percentage: kotlin.Int? = builder.percentage

    public companion object {
        /**
         * Any field the block leaves alone stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HoldoutActivity = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("HoldoutActivity(")
        append("nextActivity=$nextActivity,")
        append("percentage=$percentage)")
    }

    override fun hashCode(): kotlin.Int {
        // If nextActivity is null and percentage is 5, the result is 31 * 0 + 5 = 5.
        var result = nextActivity?.hashCode() ?: 0
        result = 31 * result + (percentage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before any field is compared.
        if (other == null || this::class != other::class) return false

        other as HoldoutActivity

        if (nextActivity != other.nextActivity) return false
        if (percentage != other.percentage) return false

        return true
    }

    /**
     * Only the fields assigned in the block change; copy() with no block yields an equal but
     * separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): HoldoutActivity = Builder(this).apply(block).build()

    public class Builder {
        public var nextActivity: kotlin.String? = null
        public var percentage: kotlin.Int? = null

        public constructor()
        @PublishedApi
        internal constructor(x: HoldoutActivity) : this() {
            this.nextActivity = x.nextActivity
            this.percentage = x.percentage
        }
        @PublishedApi
        internal fun build(): HoldoutActivity = HoldoutActivity(this)
    }
}

/*
 * Holds the per-recipient overrides for a message as an immutable value that can only be made
 * through its nested Builder. The companion invoke runs a configuration block on a fresh Builder.
 * copy runs a block on a Builder seeded from an existing instance. Both paths end in build, which
 * hands the Builder to the private constructor, where the five properties are read once. toString,
 * hashCode and equals all use those five properties in the same order.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The overrides of a message for one user or endpoint.
 */
public class EndpointSendConfiguration private constructor(builder: Builder) {
    /**
     * The body of the message, for this recipient.
     */
    public val bodyOverride: String? = builder.bodyOverride

    /**
     * Custom attributes passed on with the message.
     */
    public val context: Map<String, String>? = builder.context

    /**
     * The raw, JSON-formatted payload that overrides the other values.
     */
    public val rawContent: String? = builder.rawContent

    /**
     * The message variables for this recipient.
     */
    public val substitutions: Map<String, List<String>>? = builder.substitutions

    /**
     * The title of the message, for this recipient.
     */
    public val titleOverride: String? = builder.titleOverride

    override fun toString(): String = buildString {
        append("EndpointSendConfiguration(")
        append("bodyOverride=$bodyOverride,")
        append("context=$context,")
        append("rawContent=$rawContent,")
        append("substitutions=$substitutions,")
        append("titleOverride=$titleOverride)")
    }

    /**
     * Folds the five properties in declaration order as result = 31 * result + hash, using 0 for a
     * null. For example, with only bodyOverride = "a" (hash 97), the value goes 97, 3007, 93217,
     * 2889727, 89581537 over the four null steps, and Int overflow would wrap silently.
     */
    override fun hashCode(): Int {
        var result = bodyOverride?.hashCode() ?: 0
        result = 31 * result + (context?.hashCode() ?: 0)
        result = 31 * result + (rawContent?.hashCode() ?: 0)
        result = 31 * result + (substitutions?.hashCode() ?: 0)
        result = 31 * result + (titleOverride?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check stops an instance from equaling any other type, and the two map
        // properties compare by content through their own equals.
        if (other == null || this::class != other::class) return false

        other as EndpointSendConfiguration

        if (bodyOverride != other.bodyOverride) return false
        if (context != other.context) return false
        if (rawContent != other.rawContent) return false
        if (substitutions != other.substitutions) return false
        if (titleOverride != other.titleOverride) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): EndpointSendConfiguration = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EndpointSendConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var bodyOverride: String? = null

        public var context: Map<String, String>? = null

        public var rawContent: String? = null

        public var substitutions: Map<String, List<String>>? = null

        public var titleOverride: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: EndpointSendConfiguration) : this() {
            this.bodyOverride = x.bodyOverride
            this.context = x.context
            this.rawContent = x.rawContent
            this.substitutions = x.substitutions
            this.titleOverride = x.titleOverride
        }

        @PublishedApi
        internal fun build(): EndpointSendConfiguration = EndpointSendConfiguration(this)
    }
}

/*
 * Holds an immutable response with one optional event stream value, copied once from a mutable
 * nested Builder by the private constructor. Instances come from the companion invoke with a
 * configuration block, or from copy, which seeds a Builder with the current values, applies the
 * block and builds a new object. Equality, hashing and the string form depend only on that field.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * <p>
 *                 Provides information about the status and settings of the event stream for an application.
 *             </p>
 */
public class GetEventStreamResponse private constructor(builder: Builder) {
    /**
     * <p>
     *                 The event stream settings for the application.
     *             </p>
     */
    public val eventStream: aws.sdk.kotlin.services.pinpoint.model.EventStream? = builder.eventStream

    companion object {
        /**
         * Creates a fresh Builder, runs the block on it, then builds; any field the block leaves
         * unset stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.pinpoint.model.GetEventStreamResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEventStreamResponse(")
        append("eventStream=$eventStream")
        append(")")
    }

    override fun hashCode(): Int {
        // A null event stream hashes to 0, so two instances without a stream hash alike,
        // consistent with equals.
        var result = eventStream?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is aws.sdk.kotlin.services.pinpoint.model.GetEventStreamResponse) { return false }

        return this.eventStream == other.eventStream
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetEventStreamResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    public class Builder {
        public var eventStream: aws.sdk.kotlin.services.pinpoint.model.EventStream? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpoint.model.GetEventStreamResponse) : this() {
            this.eventStream = x.eventStream
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.pinpoint.model.GetEventStreamResponse = aws.sdk.kotlin.services.pinpoint.model.GetEventStreamResponse(this)

        /**
         * <p>
         *                 The event stream settings for the application.
         *             </p>
         */
        public fun eventStream(block: aws.sdk.kotlin.services.pinpoint.model.EventStream.Builder.() -> Unit) {
            // Replaces any earlier value with a newly built EventStream rather than changing the
            // existing one.
            this.eventStream = aws.sdk.kotlin.services.pinpoint.model.EventStream(block)
        }

    }

}

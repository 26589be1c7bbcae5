/*
 * Carries the application identifier used to read its SMS channel, as an immutable value. Its only
 * property is taken from the Builder when build calls the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The input of GetSmsChannel.
 */
public class GetSmsChannelRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the application.
     */
    public val applicationId: String? = builder.applicationId

    override fun toString(): String = buildString {
        append("GetSmsChannelRequest(")
        append("applicationId=$applicationId)")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null applicationId is allowed, and two requests that both lack it compare equal and
        // both hash to 0.
        if (other == null || this::class != other::class) return false

        other as GetSmsChannelRequest

        if (applicationId != other.applicationId) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that equals this one, not the same
     * object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): GetSmsChannelRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSmsChannelRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var applicationId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetSmsChannelRequest) : this() {
            this.applicationId = x.applicationId
        }

        @PublishedApi
        internal fun build(): GetSmsChannelRequest = GetSmsChannelRequest(this)
    }
}

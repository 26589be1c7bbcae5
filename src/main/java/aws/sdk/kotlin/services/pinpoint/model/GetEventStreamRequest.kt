/*
 * Carries one optional application identifier for an event stream lookup as an immutable value
 * built through Builder. New instances come from the companion's invoke, and changed ones come
 * from copy, which seeds the Builder from this instance. The identifier is not checked at build
 * time.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class GetEventStreamRequest private constructor(builder: Builder) {
    public val applicationId: kotlin.String? = builder.applicationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetEventStreamRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEventStreamRequest(")
        // An unset identifier prints as applicationId=null.
        append("applicationId=$applicationId)")
    }

    override fun hashCode(): Int {
        // A null identifier yields 0, and any non-null one yields its String hash unchanged.
        var result = applicationId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEventStreamRequest

        if (applicationId != other.applicationId) return false

        return true
    }

    /**
     * Only fields the block assigns differ from this instance, and the original stays unchanged.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetEventStreamRequest = Builder(this).apply(block).build()

    public class Builder {
        public var applicationId: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetEventStreamRequest): this() {
            this.applicationId = x.applicationId
        }

        // Internal because only the inline invoke and copy should construct instances, and
        // @PublishedApi allows their inlined bodies to reach it.
        @PublishedApi
        internal fun build(): GetEventStreamRequest = GetEventStreamRequest(this)
    }
}

/*
 * Pairs an application id with the settings of the segment to create. It is the input that
 * PinpointClient.createSegment hands to its serializer. Neither field is checked when the request
 * is built.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The input of CreateSegment.
 */
public class CreateSegmentRequest private constructor(builder: Builder) {
    /**
     * The unique identifier for the application.
     */
    public val applicationId: String? = builder.applicationId

    /**
     * The settings of the segment to create.
     */
    public val writeSegmentRequest: WriteSegmentRequest? = builder.writeSegmentRequest

    override fun toString(): String = buildString {
        append("CreateSegmentRequest(")
        append("applicationId=$applicationId,")
        append("writeSegmentRequest=$writeSegmentRequest)")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (writeSegmentRequest?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares writeSegmentRequest through that type's own equals, so two requests built
     * separately with the same settings are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateSegmentRequest

        if (applicationId != other.applicationId) return false
        if (writeSegmentRequest != other.writeSegmentRequest) return false

        return true
    }

    /**
     * For example, req.copy { applicationId = "app-2" } keeps the same writeSegmentRequest and
     * changes only the id.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateSegmentRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateSegmentRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var applicationId: String? = null

        public var writeSegmentRequest: WriteSegmentRequest? = null

        public constructor()

        @PublishedApi
        internal constructor(x: CreateSegmentRequest) : this() {
            this.applicationId = x.applicationId
            this.writeSegmentRequest = x.writeSegmentRequest
        }

        @PublishedApi
        internal fun build(): CreateSegmentRequest = CreateSegmentRequest(this)
    }
}

/*
 * An error type for a rejected method, carrying a message and request id, built like the other
 * model classes through a Builder. The init block marks each instance's error metadata as a
 * client-side error. equals, hashCode and toString look only at message and requestId.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Provides information about an API request or response.
 */
public class MethodNotAllowedException private constructor(builder: Builder) : PinpointException() {
    /**
     * Overrides the inherited exception message with the builder's value, which may be null.
     */
    override val message: kotlin.String? = builder.message

    /**
     * The unique identifier for the request or response.
     */
    public val requestId: kotlin.String? = builder.requestId

    init {
        // This runs on every construction, including instances made by copy, so each one carries
        // the Client error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("MethodNotAllowedException(")
        append("message=$message,")
        append("requestId=$requestId)")
    }

    override fun hashCode(): Int {
        // This uses the same 31 * acc fold as the other models; the error metadata and stack trace
        // are not included.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two exceptions with equal message and requestId are equal even if they were thrown from
        // different places.
        if (other == null || this::class != other::class) return false

        other as MethodNotAllowedException

        if (message != other.message) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * The copy gets its own new metadata from init rather than sharing the source instance's
     * attributes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MethodNotAllowedException = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MethodNotAllowedException = Builder().apply(block).build()
    }

    public class Builder {
        public var message: kotlin.String? = null

        public var requestId: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: MethodNotAllowedException) : this() {
            this.message = x.message
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): MethodNotAllowedException = MethodNotAllowedException(this)
    }
}

/*
 * Models a Pinpoint error for a request that failed on the server, as an exception built through
 * its Builder. It is made with the companion invoke or with copy from an existing instance.
 * message and requestId are read once at construction and are the only values that toString,
 * hashCode and equals use.
 */
package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Provides information about a request that failed on the server.
 */
public class InternalServerErrorException private constructor(builder: Builder) : PinpointException() {
    override val message: String? = builder.message

    /**
     * The unique identifier for the request or response.
     */
    public val requestId: String? = builder.requestId

    init {
        // Unlike the client-side request errors, this marks the inherited error metadata as a
        // server error. The init block sets it once as each instance is built.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    override fun toString(): String = buildString {
        append("InternalServerErrorException(")
        append("message=$message,")
        append("requestId=$requestId)")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerErrorException

        if (message != other.message) return false
        if (requestId != other.requestId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): InternalServerErrorException = Builder(this).apply(block).build()

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): InternalServerErrorException = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null

        public var requestId: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: InternalServerErrorException) : this() {
            this.message = x.message
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): InternalServerErrorException = InternalServerErrorException(this)
    }
}

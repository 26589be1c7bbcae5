/*
 * Reports the outcome of sending a message to users. It holds the application and request
 * identifiers, plus a nested map from user id to endpoint id to EndpointMessageResult. It follows
 * the same Builder pattern as the other model classes, with copy and the companion invoke ending
 * in the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * Provides information about which users and endpoints a message was sent to.
 */
public class SendUsersMessageResponse private constructor(builder: Builder) {
    /**
     * The unique identifier for the application.
     */
    public val applicationId: String? = builder.applicationId

    /**
     * The unique identifier for the request.
     */
    public val requestId: String? = builder.requestId

    /**
     * The result for each endpoint, by user id and endpoint id.
     */
    public val result: Map<String, Map<String, EndpointMessageResult>>? = builder.result

    /**
     * The nested map prints in standard map form, with an inner map per user and each
     * EndpointMessageResult through its own toString.
     */
    override fun toString(): String = buildString {
        append("SendUsersMessageResponse(")
        append("applicationId=$applicationId,")
        append("requestId=$requestId,")
        append("result=$result)")
    }

    override fun hashCode(): Int {
        var result = applicationId?.hashCode() ?: 0
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + (result?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SendUsersMessageResponse

        if (applicationId != other.applicationId) return false
        if (requestId != other.requestId) return false
        // Compares the nested maps entry by entry at both levels. Two responses are equal only
        // when each user has the same endpoint ids mapped to equal results.
        if (result != other.result) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SendUsersMessageResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SendUsersMessageResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var applicationId: String? = null

        public var requestId: String? = null

        public var result: Map<String, Map<String, EndpointMessageResult>>? = null

        public constructor()

        /**
         * Shares the nested result map of x with the new Builder rather than rebuilding it.
         */
        @PublishedApi
        internal constructor(x: SendUsersMessageResponse) : this() {
            this.applicationId = x.applicationId
            this.requestId = x.requestId
            this.result = x.result
        }

        @PublishedApi
        internal fun build(): SendUsersMessageResponse = SendUsersMessageResponse(this)
    }
}

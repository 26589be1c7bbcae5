// Stand-in for the runtime's ServiceException, which belongs to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime

/**
 * Base class of every error that a service returns.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Which side caused the error.
     */
    public enum class ErrorType { Client, Server, Unknown }

    /**
     * What the response told of the error: code, message, request id, the response itself.
     */
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

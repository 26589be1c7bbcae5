package aws.sdk.kotlin.services.pinpoint.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of every error that the service returns; also thrown as is for an error that has no
 * class of its own.
 */
public open class PinpointException : ServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}

package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.InternalServerErrorException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class InternalServerErrorExceptionDeserializer : HttpDeserialize<InternalServerErrorException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServerErrorException {
        val builder = InternalServerErrorException.Builder()
        // When readAll yields null, nothing is parsed and the exception is built with message and
        // requestId unset.
        response.body.readAll()?.let { payload ->
            payload.let { deserializeInternalServerErrorExceptionError(builder, it) }
        }

        return builder.build()
    }
}

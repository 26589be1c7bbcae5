package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetSmsChannelOperationDeserializer : HttpDeserialize<GetSmsChannelResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetSmsChannelResponse {
        // Any non-success status goes to the error path before the body is parsed.
        if (!response.status.isSuccess()) {
            throwGetSmsChannelError(context, response)
        }

        val builder = GetSmsChannelResponse.Builder()
        
        // With no body, smsChannelResponse is left unset in the built response.
        response.body.readAll()?.let { payload ->
            builder.smsChannelResponse = deserializeSmsChannelResponsePayload(payload)
        }
        return builder.build()
    }
}

package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.CreateSegmentResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateSegmentOperationDeserializer : HttpDeserialize<CreateSegmentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateSegmentResponse {
        // Non-success statuses go to the error path before the body is parsed as a segment.
        if (!response.status.isSuccess()) throwCreateSegmentError(context, response)

        val builder = CreateSegmentResponse.Builder()
        // If readAll yields null, segmentResponse stays unset on the built response.
        response.body.readAll()?.let { payload ->
            builder.segmentResponse = deserializeSegmentResponsePayload(payload)
        }

        return builder.build()
    }
}

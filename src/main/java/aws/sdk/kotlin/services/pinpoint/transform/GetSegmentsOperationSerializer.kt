/*
 * Builds the HTTP GET request for GetSegments from a GetSegmentsRequest. The application id is
 * passed through encodeLabel and placed in the path, and the optional page size and token become
 * query parameters.
 */
package aws.sdk.kotlin.services.pinpoint.transform

import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class GetSegmentsOperationSerializer : HttpSerialize<GetSegmentsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetSegmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // For applicationId "abc", the segments join to "/v1/apps/abc/segments".
        val pathSegments = listOf("v1","apps","${input.applicationId}".encodeLabel(),"segments")
        builder.method = HttpMethod.GET
        builder.url {
            path = pathSegments.joinToString(prefix = "/", separator = "/")
            
            parameters {
                // Each parameter is appended only when it is set, so pageSize 5 with no token
                // gives a query of just page-size=5.
                if (input.pageSize != null) {
                    append("page-size", input.pageSize.toString())
                }
                if (input.token != null) {
                    append("token", input.token.toString())
                }
            }
        }
        return builder
    }
}

// Stand-in for the runtime's HttpResponse, which belongs to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

/**
 * A response as the service sent it.
 */
public class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

// Stand-in for the runtime's HTTP engine, which belongs to the library's maker and can't be had here;
// sending is handed on to the JDK's java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Sends requests and reads their responses whole.
 */
public class SdkHttpClient(private val client: HttpClient = HttpClient.newHttpClient()) {
    public suspend fun roundTrip(request: HttpRequestBuilder): HttpResponse {
        val body = request.body.readAll()
        val jdkRequest = HttpRequest.newBuilder(request.url.toUri())
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
            .apply { request.headers.entries().forEach { (name, value) -> header(name, value) } }
            .build()
        val response = client.sendAsync(jdkRequest, java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers().apply { response.headers().map().forEach { (name, values) -> set(name, values.joinToString(",")) } }
        val content = response.body()
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, if (content.isEmpty()) HttpBody.Empty else ByteArrayContent(content))
    }
}

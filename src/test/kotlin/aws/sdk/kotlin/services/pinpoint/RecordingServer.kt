package aws.sdk.kotlin.services.pinpoint

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * A local server that answers every request with one fixed response and records the last request,
 * for the tests that need an answer the service stand-in doesn't give.
 */
internal class RecordingServer(
    private val status: Int = 200,
    private val body: String = "{}",
    private val responseHeaders: Map<String, String> = emptyMap(),
) : AutoCloseable {
    var method: String? = null
    var path: String? = null
    var query: String? = null
    var headers: Headers = Headers()
    var requestBody: String = ""

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            method = ex.requestMethod
            path = ex.requestURI.rawPath
            query = ex.requestURI.rawQuery
            headers = ex.requestHeaders
            requestBody = ex.requestBody.readBytes().decodeToString()
            responseHeaders.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            val bytes = body.encodeToByteArray()
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val client = PinpointClient(PinpointClient.Config("http://localhost:${server.address.port}"))

    override fun close() = server.stop(0)
}

// Stand-in for the runtime's URL builder, which belongs to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.util.percentEncode
import java.net.URI

/**
 * The parts of a request's URL; the path is already encoded.
 */
public class UrlBuilder {
    public var scheme: String = "https"
    public var host: String = ""
    public var port: Int = -1
    public var path: String = ""
    public val parameters: QueryParameters = QueryParameters()

    public fun toUri(): URI {
        val query = parameters.entries.joinToString("&") { (k, v) -> "${k.percentEncode()}=${v.percentEncode()}" }
        val authority = if (port < 0) host else "$host:$port"
        return URI.create("$scheme://$authority$path" + if (query.isEmpty()) "" else "?$query")
    }
}

/**
 * The query parameters, in the order they were appended.
 */
public class QueryParameters {
    public val entries: MutableList<Pair<String, String>> = mutableListOf()

    public fun append(name: String, value: String) {
        entries.add(name to value)
    }
}

public fun UrlBuilder.parameters(block: QueryParameters.() -> Unit) {
    parameters.apply(block)
}

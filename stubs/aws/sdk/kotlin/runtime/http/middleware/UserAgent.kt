// Stand-in for the runtime's user agent middleware, which belongs to the library's maker and can't be had here.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * The name and version of the library that sends a request.
 */
public class AwsUserAgentMetadata(public val name: String, public val version: String) {
    public val userAgent: String
        get() = "$name/$version"
}

/**
 * Puts the user agent made from its configured metadata on each request.
 */
public class UserAgent(config: Config) {
    private val staticMetadata: AwsUserAgentMetadata = requireNotNull(config.staticMetadata) { "staticMetadata is required" }

    public class Config {
        public var staticMetadata: AwsUserAgentMetadata? = null
    }

    public fun modifyRequest(request: HttpRequestBuilder) {
        request.headers["User-Agent"] = staticMetadata.userAgent
    }
}

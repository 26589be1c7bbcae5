// Stand-in for the runtime's HTTP types, which belong to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { GET, POST }

/**
 * A response status.
 */
public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Header names and values; names match without regard to case.
 */
public class Headers {
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /**
     * Sets the header only where it isn't set already.
     */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

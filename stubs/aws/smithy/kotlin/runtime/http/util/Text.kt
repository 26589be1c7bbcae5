// Stand-in for the runtime's text encoding helpers, which belong to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime.http.util

/**
 * Percent-encodes every byte but the unreserved characters of RFC 3986.
 */
public fun String.percentEncode(): String = buildString {
    for (byte in this@percentEncode.encodeToByteArray()) {
        val c = byte.toInt().toChar()
        if (c.isLetterOrDigit() && c.code < 128 || c in "-._~") append(c) else append("%%%02X".format(byte.toInt() and 0xff))
    }
}

/**
 * Encodes a path label so that it stays one path segment ("/" becomes "%2F").
 */
public fun String.encodeLabel(): String = percentEncode()

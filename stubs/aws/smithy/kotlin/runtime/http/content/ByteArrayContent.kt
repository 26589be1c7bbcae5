// Stand-in for the runtime's ByteArrayContent, which belongs to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

/**
 * A body held in memory.
 */
public class ByteArrayContent(private val content: ByteArray) : HttpBody.Bytes() {
    override fun bytes(): ByteArray = content
}

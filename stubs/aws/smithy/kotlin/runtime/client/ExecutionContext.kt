// Stand-in for the runtime's ExecutionContext, which belongs to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime.client

/**
 * The context one operation runs in; handed to its serializer and deserializer.
 */
public class ExecutionContext

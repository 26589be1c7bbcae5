// Stand-in for the runtime's InternalApi opt-in marker, which belongs to the library's maker and can't be had here.
package aws.smithy.kotlin.runtime

/**
 * Marks an API that is public only for the library's own generated code.
 */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
public annotation class InternalApi

/*
 * Stands for an imported segment's import settings but defines no properties. Its Builder, copy
 * and companion invoke all yield an empty value, and toString always prints
 * SegmentImportResource().
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The import settings of an imported segment.
 */
public class SegmentImportResource private constructor(builder: Builder) {
    override fun toString(): String = buildString {
        append("SegmentImportResource(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * Any two instances compare equal. hashCode returns the class hash so that these equal
     * instances share one hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SegmentImportResource = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SegmentImportResource = Builder().apply(block).build()
    }

    public class Builder {
        public constructor()

        @PublishedApi
        internal constructor(x: SegmentImportResource) : this() {
        }

        @PublishedApi
        internal fun build(): SegmentImportResource = SegmentImportResource(this)
    }
}

/*
 * Holds one application's details as an immutable value built through a nested mutable Builder.
 * The constructor is private, so callers create instances with the companion `invoke` or derive
 * them with `copy`; both apply a block to a Builder and then call `build`. Equality and hashing
 * compare all five properties, including the tags map.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * Provides information about an application.
 */
public class ApplicationResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the application.
     */
    public val arn: String? = builder.arn

    /**
     * The date when the application was created.
     */
    public val creationDate: String? = builder.creationDate

    /**
     * The ID of the application.
     */
    public val id: String? = builder.id

    /**
     * The display name of the application.
     */
    public val name: String? = builder.name

    /**
     * A string-to-string map of key-value pairs that identifies the tags that are associated with the application.
     */
    public val tags: Map<String, String>? = builder.tags

    override fun toString(): String = buildString {
        append("ApplicationResponse(")
        append("arn=$arn,")
        append("creationDate=$creationDate,")
        append("id=$id,")
        append("name=$name,")
        append("tags=$tags)")
    }

    /**
     * Uses the same properties as equals, so equal instances hash alike; the tags hash depends on
     * the map's entries, not its identity.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ApplicationResponse

        if (arn != other.arn) return false
        if (creationDate != other.creationDate) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // Map equality ignores entry order, but a null map and an empty map are not equal.
        if (tags != other.tags) return false

        return true
    }

    /**
     * The copied Builder receives the same tags map reference, so the new instance shares that map
     * with this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ApplicationResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ApplicationResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: String? = null

        public var creationDate: String? = null

        public var id: String? = null

        public var name: String? = null

        public var tags: Map<String, String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ApplicationResponse) : this() {
            this.arn = x.arn
            this.creationDate = x.creationDate
            this.id = x.id
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ApplicationResponse = ApplicationResponse(this)
    }
}

/*
 * Holds an optional email template result as an immutable value that can only be built through
 * Builder. The companion's invoke runs the caller's block on a fresh Builder, and copy first seeds
 * a Builder from an existing instance. Equality, hashing and printing all depend on that single
 * field.
 */
package aws.sdk.kotlin.services.pinpoint.model

public class GetEmailTemplateResponse private constructor(builder: Builder) {
    public val emailTemplateResponse: EmailTemplateResponse? = builder.emailTemplateResponse

    public companion object {
        /**
         * Lets callers write GetEmailTemplateResponse { ... }, and any field the block leaves
         * unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetEmailTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetEmailTemplateResponse(")
        append("emailTemplateResponse=$emailTemplateResponse)")
    }

    override fun hashCode(): Int {
        var result = emailTemplateResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so an instance never equals an object of any other
        // type.
        if (other == null || this::class != other::class) return false

        other as GetEmailTemplateResponse

        if (emailTemplateResponse != other.emailTemplateResponse) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): GetEmailTemplateResponse = Builder(this).apply(block).build()

    public class Builder {
        public var emailTemplateResponse: EmailTemplateResponse? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetEmailTemplateResponse): this() {
            this.emailTemplateResponse = x.emailTemplateResponse
        }

        @PublishedApi
        internal fun build(): GetEmailTemplateResponse = GetEmailTemplateResponse(this)

        // Replaces any value already set with a newly built one rather than editing the existing
        // one.
        public inline fun emailTemplateResponse(block: EmailTemplateResponse.Builder.() -> kotlin.Unit) {
            this.emailTemplateResponse = EmailTemplateResponse(block)
        }
    }
}

/*
 * Wraps a NumberValidateRequest as the input of phone number validation. Callers build the inner
 * value first and then set it on this Builder, and build passes it unchanged to the private
 * constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The input of PhoneNumberValidate.
 */
public class PhoneNumberValidateRequest private constructor(builder: Builder) {
    /**
     * The phone number to validate.
     */
    public val numberValidateRequest: NumberValidateRequest? = builder.numberValidateRequest

    override fun toString(): String = buildString {
        append("PhoneNumberValidateRequest(")
        append("numberValidateRequest=$numberValidateRequest)")
    }

    override fun hashCode(): Int {
        // The hash is the inner request's hash, or 0 when numberValidateRequest is null.
        var result = numberValidateRequest?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PhoneNumberValidateRequest

        if (numberValidateRequest != other.numberValidateRequest) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PhoneNumberValidateRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PhoneNumberValidateRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Holds a reference to the inner request. That type has only read-only String properties,
         * so copies that share it cannot change each other through it.
         */
        public var numberValidateRequest: NumberValidateRequest? = null

        public constructor()

        @PublishedApi
        internal constructor(x: PhoneNumberValidateRequest) : this() {
            this.numberValidateRequest = x.numberValidateRequest
        }

        @PublishedApi
        internal fun build(): PhoneNumberValidateRequest = PhoneNumberValidateRequest(this)
    }
}

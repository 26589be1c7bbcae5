/*
 * Wraps the result of phone number validation as an immutable value with one nullable property. It
 * is built through the companion invoke or through copy, and both run a block on a Builder and
 * then call build, which passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The output of PhoneNumberValidate.
 */
public class PhoneNumberValidateResponse private constructor(builder: Builder) {
    /**
     * What is known of the phone number.
     */
    public val numberValidateResponse: NumberValidateResponse? = builder.numberValidateResponse

    override fun toString(): String = buildString {
        append("PhoneNumberValidateResponse(")
        // The nested value prints through its own toString, so the output includes every field of
        // the validation result.
        append("numberValidateResponse=$numberValidateResponse)")
    }

    override fun hashCode(): Int {
        var result = numberValidateResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PhoneNumberValidateResponse

        // Compares the nested results with their equals, which checks all fourteen fields of
        // NumberValidateResponse in turn.
        if (numberValidateResponse != other.numberValidateResponse) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PhoneNumberValidateResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PhoneNumberValidateResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var numberValidateResponse: NumberValidateResponse? = null

        public constructor()

        @PublishedApi
        internal constructor(x: PhoneNumberValidateResponse) : this() {
            this.numberValidateResponse = x.numberValidateResponse
        }

        @PublishedApi
        internal fun build(): PhoneNumberValidateResponse = PhoneNumberValidateResponse(this)
    }
}

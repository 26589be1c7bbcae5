/*
 * Wraps the SMS channel settings returned for an application. It is built only through its
 * Builder, by the companion invoke or by copy, and its single property is fixed once build runs
 * the private constructor.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * The output of GetSmsChannel.
 */
public class GetSmsChannelResponse private constructor(builder: Builder) {
    /**
     * The SMS channel of the application.
     */
    public val smsChannelResponse: SmsChannelResponse? = builder.smsChannelResponse

    override fun toString(): String = buildString {
        append("GetSmsChannelResponse(")
        // The nested value is printed through its own toString, so this output carries only as
        // much detail as SmsChannelResponse gives.
        append("smsChannelResponse=$smsChannelResponse)")
    }

    override fun hashCode(): Int {
        var result = smsChannelResponse?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSmsChannelResponse

        if (smsChannelResponse != other.smsChannelResponse) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): GetSmsChannelResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSmsChannelResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Changing this after build has no effect on instances already built, because the
         * constructor reads it only once.
         */
        public var smsChannelResponse: SmsChannelResponse? = null

        public constructor()

        @PublishedApi
        internal constructor(x: GetSmsChannelResponse) : this() {
            this.smsChannelResponse = x.smsChannelResponse
        }

        @PublishedApi
        internal fun build(): GetSmsChannelResponse = GetSmsChannelResponse(this)
    }
}

package aws.sdk.kotlin.services.pinpoint.model

/**
 * A one-time message for the ADM channel.
 */
public class AdmMessage private constructor(builder: Builder) {
    /**
     * The action to take when the recipient taps the notification.
     */
    public val action: Action? = builder.action

    /**
     * The body of the notification.
     */
    public val body: String? = builder.body

    /**
     * The key that groups messages on the device.
     */
    public val consolidationKey: String? = builder.consolidationKey

    /**
     * The JSON data payload of the notification.
     */
    public val data: Map<String, String>? = builder.data

    /**
     * How long, in seconds, the message is kept while the device is offline.
     */
    public val expiresAfter: String? = builder.expiresAfter

    /**
     * The icon image name of the notification.
     */
    public val iconReference: String? = builder.iconReference

    /**
     * The URL of the large icon image of the notification.
     */
    public val imageIconUrl: String? = builder.imageIconUrl

    /**
     * The URL of an image to show in the notification.
     */
    public val imageUrl: String? = builder.imageUrl

    /**
     * The base64-encoded MD5 checksum of the data parameter.
     */
    public val md5: String? = builder.md5

    /**
     * The raw, JSON-formatted payload that overrides the other values.
     */
    public val rawContent: String? = builder.rawContent

    /**
     * Whether the notification is silent.
     */
    public val silentPush: Boolean? = builder.silentPush

    /**
     * The URL of the small icon image of the notification.
     */
    public val smallImageIconUrl: String? = builder.smallImageIconUrl

    /**
     * The sound to play when the notification arrives.
     */
    public val sound: String? = builder.sound

    /**
     * The default message variables to use in the message.
     */
    public val substitutions: Map<String, List<String>>? = builder.substitutions

    /**
     * The title of the notification.
     */
    public val title: String? = builder.title

    /**
     * The URL to open when the action is URL.
     */
    public val url: String? = builder.url

    override fun toString(): String = buildString {
        append("AdmMessage(")
        append("action=$action,")
        append("body=$body,")
        append("consolidationKey=$consolidationKey,")
        append("data=$data,")
        append("expiresAfter=$expiresAfter,")
        append("iconReference=$iconReference,")
        append("imageIconUrl=$imageIconUrl,")
        append("imageUrl=$imageUrl,")
        append("md5=$md5,")
        append("rawContent=$rawContent,")
        append("silentPush=$silentPush,")
        append("smallImageIconUrl=$smallImageIconUrl,")
        append("sound=$sound,")
        append("substitutions=$substitutions,")
        append("title=$title,")
        append("url=$url)")
    }

    override fun hashCode(): Int {
        var result = action?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (consolidationKey?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (expiresAfter?.hashCode() ?: 0)
        result = 31 * result + (iconReference?.hashCode() ?: 0)
        result = 31 * result + (imageIconUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (md5?.hashCode() ?: 0)
        result = 31 * result + (rawContent?.hashCode() ?: 0)
        result = 31 * result + (silentPush?.hashCode() ?: 0)
        result = 31 * result + (smallImageIconUrl?.hashCode() ?: 0)
        result = 31 * result + (sound?.hashCode() ?: 0)
        result = 31 * result + (substitutions?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AdmMessage

        if (action != other.action) return false
        if (body != other.body) return false
        if (consolidationKey != other.consolidationKey) return false
        if (data != other.data) return false
        if (expiresAfter != other.expiresAfter) return false
        if (iconReference != other.iconReference) return false
        if (imageIconUrl != other.imageIconUrl) return false
        if (imageUrl != other.imageUrl) return false
        if (md5 != other.md5) return false
        if (rawContent != other.rawContent) return false
        if (silentPush != other.silentPush) return false
        if (smallImageIconUrl != other.smallImageIconUrl) return false
        if (sound != other.sound) return false
        if (substitutions != other.substitutions) return false
        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): AdmMessage = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AdmMessage = Builder().apply(block).build()
    }

    public class Builder {
        public var action: Action? = null

        public var body: String? = null

        public var consolidationKey: String? = null

        public var data: Map<String, String>? = null

        public var expiresAfter: String? = null

        public var iconReference: String? = null

        public var imageIconUrl: String? = null

        public var imageUrl: String? = null

        public var md5: String? = null

        public var rawContent: String? = null

        public var silentPush: Boolean? = null

        public var smallImageIconUrl: String? = null

        public var sound: String? = null

        public var substitutions: Map<String, List<String>>? = null

        public var title: String? = null

        public var url: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: AdmMessage) : this() {
            this.action = x.action
            this.body = x.body
            this.consolidationKey = x.consolidationKey
            this.data = x.data
            this.expiresAfter = x.expiresAfter
            this.iconReference = x.iconReference
            this.imageIconUrl = x.imageIconUrl
            this.imageUrl = x.imageUrl
            this.md5 = x.md5
            this.rawContent = x.rawContent
            this.silentPush = x.silentPush
            this.smallImageIconUrl = x.smallImageIconUrl
            this.sound = x.sound
            this.substitutions = x.substitutions
            this.title = x.title
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): AdmMessage = AdmMessage(this)
    }
}

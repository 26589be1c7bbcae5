/*
 * Maps each wire string for a tap action to a singleton object, keeping any string it does not
 * recognise in SdkUnknown so that value still returns it. values() lists only the three known
 * objects.
 */
package aws.sdk.kotlin.services.pinpoint.model

/**
 * What a push notification does when it is tapped. SdkUnknown keeps a value that this list does not know.
 */
public sealed class Action {
    public abstract val value: String

    public object OpenApp : Action() {
        override val value: String
            get() = "OPEN_APP"

        override fun toString(): String = value
    }

    public object DeepLink : Action() {
        override val value: String
            get() = "DEEP_LINK"

        override fun toString(): String = value
    }

    public object Url : Action() {
        override val value: String
            get() = "URL"

        override fun toString(): String = value
    }

    public data class SdkUnknown(override val value: String) : Action() {
        override fun toString(): String = value
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "open_app" becomes SdkUnknown("open_app"), not
         * OpenApp.
         */
        public fun fromValue(str: String): Action =
            when (str) {
                "OPEN_APP" -> OpenApp
                "DEEP_LINK" -> DeepLink
                "URL" -> Url
                else -> SdkUnknown(str)
            }

        public fun values(): List<Action> = listOf(OpenApp, DeepLink, Url)
    }
}

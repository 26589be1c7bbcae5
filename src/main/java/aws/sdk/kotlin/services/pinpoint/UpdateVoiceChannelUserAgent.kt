/*
 * A singleton with no fields of its own, whose invoke assigns the shared awsUserAgentMetadata to a
 * UserAgent configuration's staticMetadata property.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateVoiceChannelUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

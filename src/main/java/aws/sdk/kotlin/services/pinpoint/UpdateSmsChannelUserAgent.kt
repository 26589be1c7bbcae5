/*
 * Mutates the given UserAgent.Config in place, setting staticMetadata to awsUserAgentMetadata and
 * returning nothing.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateSmsChannelUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

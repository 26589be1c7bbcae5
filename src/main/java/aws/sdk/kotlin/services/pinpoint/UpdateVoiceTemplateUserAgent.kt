/*
 * Configures user-agent metadata, since invoking it replaces the supplied config's staticMetadata
 * with the package's awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateVoiceTemplateUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

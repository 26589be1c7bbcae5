/*
 * Supplies user-agent configuration by overwriting staticMetadata on the passed UserAgent.Config
 * with the package-level awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateTemplateActiveVersionUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

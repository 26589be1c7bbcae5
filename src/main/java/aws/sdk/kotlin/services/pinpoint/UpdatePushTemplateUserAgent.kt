/*
 * A singleton configuration function that overwrites a UserAgent.Config's static metadata with the
 * shared awsUserAgentMetadata.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdatePushTemplateUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

/*
 * Applied to a UserAgent.Config, this single shared object instance replaces the config's static
 * metadata with awsUserAgentMetadata, discarding any earlier assignment.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateRecommenderConfigurationUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

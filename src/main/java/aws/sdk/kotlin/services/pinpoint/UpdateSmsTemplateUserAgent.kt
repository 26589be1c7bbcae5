/*
 * Function object for UserAgent setup, where each call assigns awsUserAgentMetadata as the
 * config's static metadata.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateSmsTemplateUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

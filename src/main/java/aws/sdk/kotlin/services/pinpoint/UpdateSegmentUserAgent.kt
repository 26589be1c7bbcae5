/*
 * Writes awsUserAgentMetadata into a UserAgent configuration's staticMetadata, and each further
 * call assigns awsUserAgentMetadata again.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateSegmentUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

/*
 * Sets a UserAgent configuration's static metadata to the package-wide awsUserAgentMetadata,
 * overwriting whatever was there.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateJourneyStateUserAgent : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}

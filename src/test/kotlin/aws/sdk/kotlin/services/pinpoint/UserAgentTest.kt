/*
 * Checks that the client sends the User-Agent built from awsUserAgentMetadata, and that each
 * listed UserAgent step installs that same metadata object in a UserAgent config.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

/**
 * Job 7: the user agent made from awsUserAgentMetadata.
 */
class UserAgentTest {
    @Test
    fun everyRequestCarriesTheUserAgent(): Unit = runBlocking {
        RecordingServer(body = """{"Id": "sms"}""").use { server ->
            server.client.getSmsChannel(GetSmsChannelRequest { applicationId = "app" })
            // UserAgent renders name/version, so this pins the metadata to the name
            // kotlin-messaging-client and the version 0.1.0.
            assertEquals("kotlin-messaging-client/0.1.0", server.headers.getFirst("User-Agent"))
        }
    }

    @Test
    fun eachUpdateUserAgentSetsTheSharedMetadata() {
        val steps = listOf(
            UpdateJourneyStateUserAgent, UpdatePushTemplateUserAgent, UpdateRecommenderConfigurationUserAgent,
            UpdateSegmentUserAgent, UpdateSmsChannelUserAgent, UpdateSmsTemplateUserAgent,
            UpdateTemplateActiveVersionUserAgent, UpdateVoiceChannelUserAgent, UpdateVoiceTemplateUserAgent,
        )
        for (step in steps) {
            val config = UserAgent.Config()
            step(config)
            // assertSame demands the identical instance, not an equal copy. step.toString() names
            // the failing step in the message.
            assertSame(awsUserAgentMetadata, config.staticMetadata, step.toString())
        }
    }
}

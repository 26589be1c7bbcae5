// Runs the library's five operations against the service at the endpoint.url setting and prints what comes back.
package example

import aws.sdk.kotlin.services.pinpoint.PinpointClient
import aws.sdk.kotlin.services.pinpoint.model.AdmMessage
import aws.sdk.kotlin.services.pinpoint.model.CreateSegmentRequest
import aws.sdk.kotlin.services.pinpoint.model.DimensionType
import aws.sdk.kotlin.services.pinpoint.model.DirectMessageConfiguration
import aws.sdk.kotlin.services.pinpoint.model.EndpointSendConfiguration
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.NumberValidateRequest
import aws.sdk.kotlin.services.pinpoint.model.PhoneNumberValidateRequest
import aws.sdk.kotlin.services.pinpoint.model.PinpointException
import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.sdk.kotlin.services.pinpoint.model.SegmentLocation
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessageRequest
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessagesRequest
import aws.sdk.kotlin.services.pinpoint.model.SetDimension
import aws.sdk.kotlin.services.pinpoint.model.WriteSegmentRequest
import kotlinx.coroutines.runBlocking

/**
 * runBlocking lets main call the client's suspend methods one after another, and it returns only
 * when the last call ends or an exception escapes.
 */
fun main(): Unit = runBlocking {
    // The endpoint.url system property overrides the local default, and send in PinpointClient
    // takes only its scheme, host and port, so any path in it is dropped.
    val client = PinpointClient(PinpointClient.Config(System.getProperty("endpoint.url", "http://localhost:8080")))
    val app = "app-1"

    // Each pair gives a segment name and a country code, so two segments are created, one per
    // country.
    for ((name, country) in listOf("Customers in Germany" to "DE", "Customers in France" to "FR")) {
        val created = client.createSegment(CreateSegmentRequest {
            applicationId = app
            writeSegmentRequest = WriteSegmentRequest {
                this.name = name
                dimensions = SegmentDimensions {
                    location = SegmentLocation {
                        this.country = SetDimension { dimensionType = DimensionType.Inclusive; values = listOf(country) }
                    }
                }
                tags = mapOf("team" to "growth")
            }
        })
        println("created: ${created.segmentResponse}")
    }

    // A null token asks for the first page, and each later request passes the token that the
    // previous page returned.
    var token: String? = null
    do {
        // pageSize is a string here; "1" asks for one segment per page, so paging takes several
        // requests whenever more than one segment exists.
        val page = client.getSegments(GetSegmentsRequest { applicationId = app; pageSize = "1"; this.token = token })
        println("page: ${page.segmentsResponse?.item?.map { it.name }} next=${page.segmentsResponse?.nextToken}")
        // If segmentsResponse or its nextToken is null, the token becomes null and the loop stops,
        // so a missing response body ends paging after one page.
        token = page.segmentsResponse?.nextToken
    } while (token != null)

    // Both numbers are checked with DE as the country code, and the first one has a space inside
    // it.
    for (number in listOf("+4930 901820", "12345")) {
        val validated = client.phoneNumberValidate(PhoneNumberValidateRequest {
            numberValidateRequest = NumberValidateRequest { phoneNumber = number; isoCountryCode = "DE" }
        })
        println("validated: ${validated.numberValidateResponse}")
    }

    val sent = client.sendUsersMessages(SendUsersMessagesRequest {
        applicationId = app
        sendUsersMessageRequest = SendUsersMessageRequest {
            messageConfiguration = DirectMessageConfiguration { admMessage = AdmMessage { title = "Hello"; body = "Your order has shipped" } }
            // The map keys are user ids: user-1 gets the message as it is, while user-2 replaces
            // its title with "Hi".
            users = mapOf("user-1" to EndpointSendConfiguration {}, "user-2" to EndpointSendConfiguration { titleOverride = "Hi" })
        }
    })
    println("sent: ${sent.sendUsersMessageResponse}")

    println("sms channel: ${client.getSmsChannel(GetSmsChannelRequest { applicationId = app }).smsChannelResponse}")

    // Only PinpointException and its subclasses are caught and printed; any other exception
    // escapes main.
    try {
        client.getSmsChannel(GetSmsChannelRequest { applicationId = "no-such-app" })
    } catch (e: PinpointException) {
        println("error: $e")
    }
}

/*
 * Drives each client operation end to end against StandInServer: creating segments, paging them,
 * validating a phone number, sending messages to users and reading the SMS channel. JUnit builds
 * one instance per test method by default, so each test gets a server and client of its own. That
 * server is stopped after the test. The assertions rest on what the server returns: new ids,
 * version 1, the normalised number and per-endpoint results.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.AdmMessage
import aws.sdk.kotlin.services.pinpoint.model.CreateSegmentRequest
import aws.sdk.kotlin.services.pinpoint.model.DeliveryStatus
import aws.sdk.kotlin.services.pinpoint.model.DimensionType
import aws.sdk.kotlin.services.pinpoint.model.DirectMessageConfiguration
import aws.sdk.kotlin.services.pinpoint.model.EndpointSendConfiguration
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSmsChannelRequest
import aws.sdk.kotlin.services.pinpoint.model.GpsCoordinates
import aws.sdk.kotlin.services.pinpoint.model.GpsPointDimension
import aws.sdk.kotlin.services.pinpoint.model.Include
import aws.sdk.kotlin.services.pinpoint.model.MetricDimension
import aws.sdk.kotlin.services.pinpoint.model.NumberValidateRequest
import aws.sdk.kotlin.services.pinpoint.model.PhoneNumberValidateRequest
import aws.sdk.kotlin.services.pinpoint.model.SegmentDimensions
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroup
import aws.sdk.kotlin.services.pinpoint.model.SegmentGroupList
import aws.sdk.kotlin.services.pinpoint.model.SegmentLocation
import aws.sdk.kotlin.services.pinpoint.model.SegmentReference
import aws.sdk.kotlin.services.pinpoint.model.SegmentType
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessageRequest
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessagesRequest
import aws.sdk.kotlin.services.pinpoint.model.SetDimension
import aws.sdk.kotlin.services.pinpoint.model.SourceType
import aws.sdk.kotlin.services.pinpoint.model.Type
import aws.sdk.kotlin.services.pinpoint.model.WriteSegmentRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test
import service.StandInServer
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

/**
 * Jobs 1-5: each operation through the client against the service stand-in.
 */
class PinpointClientTest {
    private val server = StandInServer.start()
    private val client = PinpointClient(PinpointClient.Config(server.url))

    /**
     * Runs after every test, since without it the server started for that test instance would keep
     * running.
     */
    @AfterEach
    fun stop() = server.stop()

    /**
     * Creates a segment in app-1 and returns its segmentResponse. The request block runs after the
     * name is set, so it can add fields but could also overwrite the name. The !! fails the test
     * at once if segmentResponse is missing.
     */
    private suspend fun createSegment(name: String, request: WriteSegmentRequest.Builder.() -> Unit = {}) =
        client.createSegment(CreateSegmentRequest {
            applicationId = "app-1"
            writeSegmentRequest = WriteSegmentRequest { this.name = name; request() }
        }).segmentResponse!!

    @Test
    fun createSegmentReturnsTheSegmentWithItsNewId(): Unit = runBlocking {
        val dimensions = SegmentDimensions {
            location = SegmentLocation {
                country = SetDimension { dimensionType = DimensionType.Inclusive; values = listOf("DE", "AT") }
                gpsPoint = GpsPointDimension {
                    coordinates = GpsCoordinates { latitude = 52.5; longitude = 13.4 }
                    rangeInKilometers = 10.0
                }
            }
            metrics = mapOf("visits" to MetricDimension { comparisonOperator = "GREATER_THAN"; value = 3.0 })
        }
        val groups = SegmentGroupList {
            include = Include.Any
            groups = listOf(SegmentGroup {
                this.dimensions = listOf(dimensions)
                sourceSegments = listOf(SegmentReference { id = "base"; version = 2 })
                sourceType = SourceType.All
                type = Type.None
            })
        }
        val segment = createSegment("Berlin") {
            this.dimensions = dimensions
            segmentGroups = groups
            tags = mapOf("team" to "growth")
        }

        assertNotNull(segment.id)
        assertEquals("app-1", segment.applicationId)
        assertEquals("Berlin", segment.name)
        // The server is expected to class a newly written segment as Dimensional and to start its
        // version at 1.
        assertEquals(SegmentType.Dimensional, segment.segmentType)
        assertEquals(1, segment.version)
        // Structural equality on the returned dimensions and groups shows that every nested
        // member, coordinates 52.5 and 13.4 included, came back unchanged.
        assertEquals(dimensions, segment.dimensions)
        assertEquals(groups, segment.segmentGroups)
        assertEquals(mapOf("team" to "growth"), segment.tags)
    }

    @Test
    fun getSegmentsPagesByPageSizeAndToken(): Unit = runBlocking {
        // Creates segments a, b and c in this order and keeps their ids to check page order.
        val ids = listOf("a", "b", "c").map { createSegment(it).id }

        // pageSize is a string in the request model. At 2 per page, the three segments split into
        // two pages.
        val first = client.getSegments(GetSegmentsRequest { applicationId = "app-1"; pageSize = "2" }).segmentsResponse!!
        val second = client.getSegments(GetSegmentsRequest { applicationId = "app-1"; pageSize = "2"; token = first.nextToken })
            .segmentsResponse!!

        // Page one holds the first two ids and page two holds the remaining one. A null nextToken
        // on page two marks the end.
        assertEquals(ids.take(2), first.item!!.map { it.id })
        assertEquals(ids.drop(2), second.item!!.map { it.id })
        assertNull(second.nextToken)
    }

    @Test
    fun phoneNumberValidateNormalisesTheNumber(): Unit = runBlocking {
        // The input has spaces and a leading 0. With isoCountryCode DE, the expected E.164 form
        // drops the 0 and prefixes +49, giving +4930901820, while originalPhoneNumber echoes the
        // input.
        val response = client.phoneNumberValidate(PhoneNumberValidateRequest {
            numberValidateRequest = NumberValidateRequest { phoneNumber = "030 901820"; isoCountryCode = "DE" }
        }).numberValidateResponse!!

        assertEquals("+4930901820", response.cleansedPhoneNumberE164)
        assertEquals("DE", response.countryCodeIso2)
        assertEquals("49", response.countryCodeNumeric)
        assertEquals("LANDLINE", response.phoneType)
        assertEquals(1, response.phoneTypeCode)
        assertEquals("030 901820", response.originalPhoneNumber)
    }

    @Test
    fun sendUsersMessagesGivesAResultPerUserAndEndpoint(): Unit = runBlocking {
        // Sends an ADM message with a title and a data map to two users: user-1 with a
        // substitution, and stranger with an empty configuration.
        val response = client.sendUsersMessages(SendUsersMessagesRequest {
            applicationId = "app-1"
            sendUsersMessageRequest = SendUsersMessageRequest {
                messageConfiguration = DirectMessageConfiguration { admMessage = AdmMessage { title = "Hi"; data = mapOf("k" to "v") } }
                users = mapOf(
                    "user-1" to EndpointSendConfiguration { substitutions = mapOf("name" to listOf("Ann")) },
                    "stranger" to EndpointSendConfiguration {},
                )
            }
        }).sendUsersMessageResponse!!

        assertEquals("app-1", response.applicationId)
        assertNotNull(response.requestId)
        val result = response.result!!
        // The result is keyed by user id and holds an entry for each user sent.
        assertEquals(setOf("user-1", "stranger"), result.keys)
        // single() requires exactly one endpoint result for user-1, whose address is expected as
        // adm-token- followed by the user id.
        val adm = result.getValue("user-1").values.single()
        assertEquals("adm-token-user-1", adm.address)
        assertEquals(DeliveryStatus.Successful, adm.deliveryStatus)
        assertEquals(200, adm.statusCode)
        // stranger comes back with an empty endpoint map rather than being left out.
        assertEquals(emptyMap(), result.getValue("stranger"))
    }

    @Test
    fun getSmsChannelReadsTheChannel(): Unit = runBlocking {
        // Nothing configures the channel first, so every asserted value comes from the server
        // itself.
        val channel = client.getSmsChannel(GetSmsChannelRequest { applicationId = "app-1" }).smsChannelResponse!!

        assertEquals("app-1", channel.applicationId)
        assertEquals(true, channel.enabled)
        assertEquals("StandIn", channel.senderId)
        assertEquals("12345", channel.shortCode)
        assertEquals("SMS", channel.platform)
    }
}

/*
 * Checks wire details against RecordingServer, which records the last request and returns a fixed
 * body: empty request bodies, path and query encoding, and how parsing treats nulls, unknown
 * fields and unknown enum values.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.CreateSegmentRequest
import aws.sdk.kotlin.services.pinpoint.model.GetSegmentsRequest
import aws.sdk.kotlin.services.pinpoint.model.PhoneNumberValidateRequest
import aws.sdk.kotlin.services.pinpoint.model.SegmentType
import aws.sdk.kotlin.services.pinpoint.model.SendUsersMessagesRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.params.ParameterizedTest
import org.junit.jupiter.params.provider.ValueSource
import kotlin.test.assertEquals
import kotlin.test.assertNull

/**
 * The rules of the wire format that the operations rest on.
 */
class WireRulesTest {
    @ParameterizedTest
    @ValueSource(strings = ["CreateSegment", "PhoneNumberValidate", "SendUsersMessages"])
    fun aRequestWithoutItsBodyMemberSendsAnEmptyJsonObject(operation: String): Unit = runBlocking {
        // The default RecordingServer replies 200 with {}, so each call succeeds and only the
        // recorded request matters.
        RecordingServer().use { server ->
            when (operation) {
                "CreateSegment" -> server.client.createSegment(CreateSegmentRequest { applicationId = "app" })
                "PhoneNumberValidate" -> server.client.phoneNumberValidate(PhoneNumberValidateRequest {})
                else -> server.client.sendUsersMessages(SendUsersMessagesRequest { applicationId = "app" })
            }
            assertEquals("POST", server.method)
            // With no body member set, the payload must still be an empty JSON object rather than
            // an empty body.
            assertEquals("{}", server.requestBody)
            assertEquals("application/json", server.headers.getFirst("Content-Type"))
        }
    }

    @Test
    fun pageSizeAndTokenAreSentOnlyWhenSet(): Unit = runBlocking {
        RecordingServer().use { server ->
            server.client.getSegments(GetSegmentsRequest { applicationId = "app/1" })
            // The slash in app/1 is encoded as %2F, so it stays within one path segment. Unset
            // pageSize and token leave no query at all.
            assertEquals("/v1/apps/app%2F1/segments", server.path)
            assertNull(server.query)

            server.client.getSegments(GetSegmentsRequest { applicationId = "app"; pageSize = "5"; token = "next page" })
            // page-size comes before token, and the space in the token is encoded as %20 rather
            // than +.
            assertEquals("page-size=5&token=next%20page", server.query)
        }
    }

    @Test
    fun nullElementsAndValuesAreDroppedAndUnknownEnumsKept(): Unit = runBlocking {
        // The body mixes null list elements, a null field, an unknown nested field, an unknown
        // SegmentType and a null map value.
        val body = """{"Item": [null, {"Id": "s1", "Name": null, "Extra": {"x": [1, {"y": 2}]}, "SegmentType": "FUTURE",
            "tags": {"a": null, "b": "x"}, "SegmentGroups": {"Groups": [null, {"Dimensions": [null], "SourceSegments": []}]}}],
            "NextToken": "t"}"""
        RecordingServer(body = body).use { server ->
            val page = server.client.getSegments(GetSegmentsRequest { applicationId = "app" }).segmentsResponse!!
            val segment = page.item!!.single()
            assertEquals("s1", segment.id)
            assertNull(segment.name)
            assertEquals(SegmentType.SdkUnknown("FUTURE"), segment.segmentType)
            // The null value under key a is dropped from tags, leaving only b.
            assertEquals(mapOf("b" to "x"), segment.tags)
            val group = segment.segmentGroups!!.groups!!.single()
            // Dimensions [null] parses to an empty list, since its only element is null.
            assertEquals(emptyList(), group.dimensions)
            assertEquals("t", page.nextToken)
        }
    }
}

/*
 * Checks that model types behave as values and that enum-like types map wire strings both ways,
 * including strings that no constant matches.
 */
package aws.sdk.kotlin.services.pinpoint

import aws.sdk.kotlin.services.pinpoint.model.DeliveryStatus
import aws.sdk.kotlin.services.pinpoint.model.MessageType
import aws.sdk.kotlin.services.pinpoint.model.SegmentReference
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

/**
 * Job 8: model values build, copy, compare and print; enum-like classes keep unknown strings.
 */
class ModelTest {
    @Test
    fun modelsBuildCopyCompareAndPrint() {
        val reference = SegmentReference { id = "s1"; version = 2 }
        val copy = reference.copy { version = 3 }

        assertEquals(SegmentReference { id = "s1"; version = 2 }, reference)
        assertEquals(SegmentReference { id = "s1"; version = 2 }.hashCode(), reference.hashCode())
        // The copy differs only in version, so inequality shows that version takes part in equals,
        // while the assertion before it shows that copy left the source at version 2.
        assertNotEquals(reference, copy)
        assertEquals("SegmentReference(id=s1,version=3)", copy.toString())
    }

    @Test
    fun enumsMapKnownStringsAndKeepUnknownOnes() {
        assertEquals(DeliveryStatus.OptOut, DeliveryStatus.fromValue("OPT_OUT"))
        assertEquals(MessageType.Transactional, MessageType.fromValue("TRANSACTIONAL"))
        // An unmatched string such as LOST becomes SdkUnknown holding the original text, and two
        // such values with equal text compare equal.
        assertEquals(DeliveryStatus.SdkUnknown("LOST"), DeliveryStatus.fromValue("LOST"))
        assertEquals("LOST", DeliveryStatus.fromValue("LOST").value)
        // values() must list exactly the two constants, in this order, with no SdkUnknown.
        assertEquals(listOf(MessageType.Promotional, MessageType.Transactional), MessageType.values())
    }
}

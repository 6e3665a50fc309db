/*
 * Tests CellInfo's lenient integer parsing and the copy made through clone. A minimal subclass
 * supplies copy() by building a new instance and calling copyFrom.
 */
package u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5.u12f5u12f5u122eu12f5u122eu12f5u12ebu12eb

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CellInfoTest {
    /**
     * The smallest concrete CellInfo needed to create instances. Its copy() is what clone() is
     * expected to use.
     */
    private class Cell : CellInfo(false, true) {
        override fun copy() = Cell().also { it.copyFrom(this) }
    }

    @Test
    fun parseIntSafe_givesZeroOnBadInput() {
        assertEquals(460, CellInfo.parseIntSafe("460"))
        // Null, empty, non-numeric input, and 99999999999 (above Int's 2147483647) all give 0
        // instead of throwing.
        listOf(null, "", "x", "99999999999").forEach { assertEquals(0, CellInfo.parseIntSafe(it)) }
        // mncInt parses mnc with the same rule, so the leading zero of "01" is dropped and the
        // result is 1.
        assertEquals(1, Cell().apply { mnc = "01" }.mncInt)
    }

    @Test
    fun copyFrom_copiesBaseFields_asuLevelIsTheField() {
        val cell = Cell().apply { mcc = "460"; asuLevel = 20; age = 3; main = true; newApi = false }
        // The cast holds only if clone() returns this subclass. Equal toString output is taken to
        // mean that every field was copied.
        val copy = cell.clone() as Cell
        assertEquals(cell.toString(), copy.toString())
        assertEquals(20, copy.asuLevel)
        assertTrue(copy.main)
    }
}

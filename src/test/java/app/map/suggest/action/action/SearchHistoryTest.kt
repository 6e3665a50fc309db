/*
 * Checks that SearchHistory keeps only the last ten distinct addresses.
 */
package app.map.suggest.action.action

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    /**
     * Place n has key Pn, address An and longitude n, so the kept list can be checked by address
     * and by point.
     */
    private fun place(n: Int) = SuggestionResult.SuggestionInfo().apply { key = "P$n"; address = "A$n"; pt = LatLng(30.0, n.toDouble()) }

    @Test fun keepsTheLastTenDistinctAddresses() {
        (1..11).forEach { SuggestionHandler.handleSuggestion(place(it)) }
        // Re-adding A5, which is already kept, neither duplicates it nor moves it, so A2 to A11
        // stay in order.
        SuggestionHandler.handleSuggestion(place(5))
        val kept = SearchHistory.getAddresses()
        assertEquals((2..11).map { "A$it" }, kept.map { it.address })
        assertEquals(11.0, kept.last().pt.longitude, 0.0)
    }
}

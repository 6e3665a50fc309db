/*
 * Robolectric tests of the route page, started with a fix at 39.9, 116.4 in 北京市. Typing in the end
 * field shows suggestions, and tapping one fills the field with its address and records it in
 * SearchHistory. The mode buttons plan a route, and swap exchanges the two ends and replans with
 * the last mode. A missing end is reported by toast. The expected addresses and coordinates depend
 * on the search results the map library returns.
 */
package app.map.suggest.action

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.map.suggest.action.action.SearchHistory
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.PolylineOptions
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MapNavigationActivityTest {
    /**
     * Each test gets a new activity built with the currentLocation and city extras that
     * NavigationMapFragment also passes.
     */
    private val page = Robolectric.buildActivity(MapNavigationActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), MapNavigationActivity::class.java)
            .putExtra("currentLocation", BDLocation().apply { latitude = 39.9; longitude = 116.4 }).putExtra("city", "北京市")).setup().get()

    private fun text(id: Int) = page.findViewById<TextView>(id).text.toString()
    private fun shown(id: Int) = page.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * The MapView is read as the first child of the map container, and its overlays show what was
     * drawn.
     */
    private fun overlays() = (page.findViewById<android.view.ViewGroup>(R.id.fl_map_view).getChildAt(0) as MapView).map.overlays

    /** Types [word] into the end field and taps the first suggestion. */
    private fun chooseEnd(word: String) {
        page.findViewById<EditText>(R.id.et_map_navigation_end).apply { requestFocus(); setText(word) }
        assertTrue(shown(R.id.ll_map_suggest))
        // Idles the main looper so the suggestion list is filled and laid out before row 0 is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<RecyclerView>(R.id.rv_map_suggest).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test fun typingListsSuggestionsAndChoosingFillsTheEnd() {
        assertEquals("我的位置", text(R.id.et_map_navigation_start))
        chooseEnd("天安门")
        assertEquals("北京市东城区东长安街", text(R.id.et_map_navigation_end)) // the chosen place's address
        // endLat takes the chosen place's latitude, 39.903738, checked to within 1e-6.
        assertEquals(39.903738, page.endLat, 1e-6)
        assertTrue(!shown(R.id.ll_map_suggest) && shown(R.id.ll_map_3tab))
        assertEquals("天安门广场", SearchHistory.getAddresses().single().key)
    }

    @Test fun drivingDrawsTheRouteAndHidesTheModes() {
        chooseEnd("天安门")
        page.findViewById<View>(R.id.tv_map_drive).performClick()
        assertTrue(text(R.id.tv_map_route).startsWith("全程"))
        // The drive button gives navigationMode 1; the swap test expects 3 after transit.
        assertTrue(!shown(R.id.ll_map_3tab) && page.isNavigating && page.navigationMode == 1)
        assertTrue(overlays().any { it is PolylineOptions })
    }

    @Test fun swapExchangesTheEndsAndReplans() {
        chooseEnd("天安门")
        page.findViewById<View>(R.id.tv_map_transit).performClick()
        page.findViewById<View>(R.id.tv_map_swap).performClick()
        assertEquals("北京市东城区东长安街", text(R.id.et_map_navigation_start)); assertEquals("我的位置", text(R.id.et_map_navigation_end))
        assertTrue(!shown(R.id.ll_map_suggest)) // the swapped labels start no search
        // After the swap the end is the start fix, so endLat returns to 39.9.
        assertEquals(39.9, page.endLat, 1e-9); assertEquals(3, page.navigationMode)
        assertTrue(text(R.id.tv_map_route).startsWith("全程"))
        page.findViewById<View>(R.id.tv_map_walk).performClick()
        val walked = text(R.id.tv_map_route)
        page.findViewById<View>(R.id.tv_map_swap).performClick()
        assertEquals(walked, text(R.id.tv_map_route)) // a swap after walking replans by walking
    }

    @Test fun routeWithoutAnEndSaysSo() {
        page.findViewById<View>(R.id.tv_map_walk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idles the main looper before the latest toast is read.
        assertEquals("未找到路线，请先选择终点", ShadowToast.getTextOfLatestToast())
        page.findViewById<View>(R.id.tv_map_swap).performClick() // the missing end becomes a missing start
        // With no start either, no route text is shown.
        assertEquals("", text(R.id.tv_map_route))
    }

    @Test fun startFieldShowsHistoryAndCancelReturnsToTheMap() {
        chooseEnd("故宫")
        page.findViewById<EditText>(R.id.et_map_navigation_start).requestFocus()
        // The single entry matches the one place chosen just before.
        assertTrue(shown(R.id.ll_map_suggest)); assertEquals(1, page.getSuggestAdapter().data.size)
        page.findViewById<View>(R.id.tv_map_cancel).performClick()
        // Cancel hides the list and leaves pageIndex at 1.
        assertTrue(!shown(R.id.ll_map_suggest) && page.pageIndex == 1)
    }
}

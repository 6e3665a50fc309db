/*
 * Checks the multi-route state model's change guards and the ace panel store. The route state and
 * the prefer-route flag post only when their value changes, while the route count posts on every
 * call. The store builds its panel from an entry in the shared BNRouteGuider routeInfo map.
 */
package com.baidu.navisdk.pronavi.data.model

import com.baidu.navisdk.bundleOf
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.pronavi.data.model.multiroute.MultiRouteStateModel
import com.baidu.navisdk.ui.routeguide.ace.AcePanelModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiRouteAndStoresTest {
    @Test
    fun multiRouteState_guardsAndSearchState() {
        val model = MultiRouteStateModel()
        var statePosts = 0
        var numPosts = 0
        model.getMultiRouteState().observeForever { statePosts++ }
        model.getMultiRouteNum().observeForever { numPosts++ }
        assertFalse(model.isSearchState())
        // Setting state 1 twice gives one post, and setting the count to 2 twice gives two, so
        // only the state is guarded against repeats.
        model.setMultiRouteState(1)
        model.setMultiRouteState(1)
        model.setMultiRouteNum(2)
        model.setMultiRouteNum(2)
        assertTrue(model.isSearchState())
        assertEquals(1, statePosts)
        assertEquals(2, numPosts)
        // isSearchState is true only while the state is 1; it is false before any set and again
        // after state 2.
        model.setMultiRouteState(2)
        assertFalse(model.isSearchState())
        var preferPosts = 0
        model.getHasPreferRoute().observeForever { preferPosts++ }
        model.setHasPreferRoute(false)
        model.setHasPreferRoute(false)
        assertEquals(1, preferPosts)
    }

    @Test
    fun aceStore_bidIsEmptyWithoutKey() {
        val guider = BNRouteGuider.getInstance()
        // routeInfo belongs to a shared singleton, so it is cleared before and after this test to
        // keep other tests unaffected.
        guider.routeInfo.clear()
        assertEquals(AcePanelModel("", null, null, null), AceStore().getPanelModel())
        // The bid is stored as a Long and read back as the string "0", so a present key yields a
        // non-empty bid even when its value is zero.
        guider.routeInfo[47] = bundleOf("bid" to 0L, "content" to "slow down")
        assertEquals(AcePanelModel("0", "slow down", null, null), AceStore().getPanelModel())
        guider.routeInfo.clear()
    }
}

/*
 * Covers how the 3D lane component reacts to the route-guide type state and to lane line data from
 * the lane view model. The fields are created fresh for each test, and each test calls start()
 * before it drives either LiveData. Type state 2 hides lanes in the map-mode controller. Any other
 * value shows them only while the lane view model and the navi model holder both allow it. Line
 * data reaches the view only while lanes are shown, and onDestroy removes the observer and
 * releases the view.
 */
package com.baidu.navisdk.pronavi.ui.lane

import androidx.test.core.app.ApplicationProvider
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.LaneViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideViewModel
import com.baidu.navisdk.pronavi.ui.base.ModuleContext
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.model.NaviModelHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RG3DLaneComponentTest {
    private val context = ModuleContext(ApplicationProvider.getApplicationContext())
    private val lanes = context.getViewModel(LaneViewModel::class.java)
    private val typeState = context.getViewModel(RouteGuideViewModel::class.java).getCurrentTypeState()
    private val component = RG3DLaneComponent(context)
    /**
     * Later assertions read lane lists from this view, and after onDestroy a new createView call
     * must return a different instance.
     */
    private val view = component.createView(0, null) as RG3DLaneLineView
    private val map = MapModeController.getInstance()

    @Test
    fun typeState_twoHidesLanes_otherShowsWhenBothAllow() {
        component.start()
        map.laneShow = true
        typeState.value = 2
        assertFalse(map.laneShow)
        // Type 1 keeps lanes hidden while laneCarEnabled is still false.
        typeState.value = 1
        assertFalse(map.laneShow)
        lanes.laneCarEnabled = true
        NaviModelHolder.getInstance().laneEnabled = false
        // Type 3 keeps lanes hidden because the holder's laneEnabled is false, even though
        // laneCarEnabled is now true.
        typeState.value = 3
        assertFalse(map.laneShow)
        NaviModelHolder.getInstance().laneEnabled = true
        typeState.value = 1
        assertTrue(map.laneShow)
        // Once lanes are shown, the controller also holds lane type 7 and lane source 2.
        assertEquals(7, map.laneType)
        assertEquals(2, map.laneSource)
    }

    @Test
    fun laneData_drawnOnlyWhileShown_emptyKeepsLast() {
        assertEquals(R.id.bn_rg_main_guide_car_container, component.containerId())
        component.start()
        lanes.laneLineData.value = arrayListOf(1, 2)
        // laneShow is still false, so the posted data is not drawn.
        assertNull(view.lanes)
        lanes.laneShow = true
        // After laneShow turns true, onSizeChange draws the latest posted list, [1, 2].
        component.onSizeChange(10, 10)
        assertEquals(listOf(1, 2), view.lanes)
        // An empty list is ignored, so the lanes already drawn stay.
        lanes.laneLineData.value = arrayListOf()
        assertEquals(listOf(1, 2), view.lanes)
        lanes.laneLineData.value = arrayListOf(3)
        assertEquals(listOf(3), view.lanes)
    }

    @Test
    fun destroy_removesLaneObserverAndReleasesView() {
        component.start()
        assertTrue(lanes.laneLineData.hasObservers())
        component.onDestroy()
        assertFalse(lanes.laneLineData.hasObservers())
        assertNull(component.lineView)
        assertNotSame(view, component.createView(0, null))
    }
}

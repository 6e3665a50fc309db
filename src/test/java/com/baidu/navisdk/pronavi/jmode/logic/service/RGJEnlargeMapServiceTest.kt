/*
 * Drives the enlarge-map service's handleApi with several request ids and checks the pair it
 * leaves in the view model's enlargeMap. Id 7340034 sets the pair to the map and true, and 7340033
 * clears it. For 7340035 the route-guide state machine's top state matters: with Car3D the pair
 * stays the map and true, and with EnlargeRoadmap it becomes the map and false. An unknown id
 * returns null.
 */
package com.baidu.navisdk.pronavi.jmode.logic.service

import com.baidu.navisdk.bundleOf
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.pronavi.jmode.vm.JModeViewModel
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RGJEnlargeMapServiceTest {
    @Test
    fun handleApi_dispatchesByIdAndTopState() {
        val vm = JModeViewModel()
        // The service's viewModelLazy is replaced with a lazy over the local view model, so the
        // assertions read the same instance the service writes to.
        val service = RGJEnlargeMapService<RGLogicContext>().apply { viewModelLazy = lazy { vm } }
        val map = bundleOf("raster" to 1)
        assertNull(service.handleApi(ApiRequest(7340034, mapOf("paramA" to map))))
        assertEquals(map to true, vm.enlargeMap.value)
        RouteGuideFSM.getInstance().topState = "Car3D"
        service.handleApi(ApiRequest(7340035, mapOf("paramA" to map)))
        assertEquals(map to true, vm.enlargeMap.value)
        RouteGuideFSM.getInstance().topState = "EnlargeRoadmap"
        service.handleApi(ApiRequest(7340035, mapOf("paramA" to map)))
        assertEquals(map to false, vm.enlargeMap.value)
        service.handleApi(ApiRequest(7340033))
        assertNull(vm.enlargeMap.value)
        assertNull(service.handleApi(ApiRequest(1)))
        // topState lives on a singleton, so it is reset to keep later tests from starting in
        // EnlargeRoadmap.
        RouteGuideFSM.getInstance().topState = null
    }
}

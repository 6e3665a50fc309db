/*
 * Invokes each measure-map action object directly against a live activity and checks its effect on
 * the map, the panel views, toasts and started activities. Each action is constructed with the
 * activity and called with invoke(), so the button wiring is bypassed. The location actions take
 * different paths depending on whether the GPS provider is enabled and whether a location is
 * already known.
 */
package com.bridavex.cgxvdf.rdfgss

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.app.navi.activity.NavigationGuideActivity
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeasureActionsTest {
    /**
     * isSelected is how the mode and traffic buttons show which one is active.
     */
    private fun MeasureMapActivity.selected(id: Int) = findViewById<View>(id).isSelected
    /**
     * located() fills location, address and city as if a fix had already arrived, so the report
     * actions have a location to pass on.
     */
    private fun MeasureMapActivity.located() = apply { location = BDLocation().apply { latitude = 30.0; longitude = 120.0 }; address = "西湖"; city = "杭州" }

    @Test fun modeActionsOpenTheirPanelWithItsUnit() {
        val a = openMap()
        // idle() runs the main looper, so the toast posted by the action is visible to
        // ShadowToast.
        ActivateAreaModeAction(a)(); idle()
        assertEquals("测面积开启", ShadowToast.getTextOfLatestToast())
        assertEquals("km²", a.text(R.id.tv_map_measure_unit)); assertTrue(a.selected(R.id.tv_map_cmj))
        ActivateDistanceModeAction(a)(); idle()
        assertEquals("测长度开启", ShadowToast.getTextOfLatestToast())
        // Switching to distance mode moves the unit to metres and moves the selection from the
        // area button to the distance button.
        assertEquals("m", a.text(R.id.tv_map_measure_unit)); assertTrue(a.selected(R.id.tv_map_ccd)); assertFalse(a.selected(R.id.tv_map_cmj))
    }

    @Test fun clearActionEmptiesPointsAndMap() {
        val a = openMap()
        a.points.add(LatLng(1.0, 1.0)); a.baiduMap!!.addOverlay(MarkerOptions().position(LatLng(1.0, 1.0)))
        // Clearing removes every point and overlay but leaves the measure panel visible.
        ClearMeasurementAction(a)()
        assertTrue(a.points.isEmpty()); assertTrue(a.baiduMap!!.overlays.isEmpty())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.rl_map_measure).visibility)
    }

    @Test fun trafficActionTurnsTrafficOnThenOff() {
        val a = openMap()
        ToggleLkModeAction(a)()
        assertTrue(a.baiduMap!!.isTrafficEnabled); assertTrue(a.selected(R.id.tv_map_lk))
        ToggleLkModeAction(a)()
        assertFalse(a.baiduMap!!.isTrafficEnabled); assertFalse(a.selected(R.id.tv_map_lk))
    }

    @Test fun locateMeLocatesFirstThenShowsTheLocation() {
        val a = openMap()
        // With no location yet, the first call starts locating, and fix() then delivers the GPS
        // fix that fills location.
        LocateMeAction(a)()
        fix(31.0, 121.0)
        assertNotNull(a.location)
        // With coordinates already known, the second call centres the map on currentLatitude and
        // currentLongitude at zoom 18 and copies them into locationData.
        a.currentLatitude = 22.5; a.currentLongitude = 114.0
        LocateMeAction(a)()
        assertEquals(18f, a.baiduMap!!.mapStatus.zoom); assertEquals(22.5, a.baiduMap!!.mapStatus.target.latitude, 1e-9)
        assertEquals(22.5, a.locationData!!.latitude, 1e-9)
    }

    @Test fun withoutGpsTheLocationActionsOfferTheCityTip() {
        val a = openMap(gps = false)
        // Without GPS, locating shows a dialog, and each report action shows a toast instead of
        // starting an activity.
        LocateMeAction(a)(); idle()
        assertNotNull(ShadowDialog.getLatestDialog())
        for (action in listOf(ReportLocationIfReadyAction(a), ReportLocationIfReadyAction2(a))) {
            action(); idle()
            assertEquals("请打开系统定位开关", ShadowToast.getTextOfLatestToast())
        }
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test fun reportActionsOpenNavigationWithTheLocation() {
        // Each report action must start the navigation guide activity with city, addrStr and
        // currentLocation extras taken from the activity's fields.
        BaiduNaviManagerFactory.getBaiduNaviManager().init(ApplicationProvider.getApplicationContext())
        val a = openMap().located()
        for (action in listOf(ReportLocationIfReadyAction(a), ReportLocationIfReadyAction2(a))) { // each goes on to its ReportCurrentLocationAction
            action()
            val intent = shadowOf(a).nextStartedActivity
            assertEquals(NavigationGuideActivity::class.java.name, intent.component!!.className)
            assertEquals("杭州", intent.getStringExtra("city")); assertEquals("西湖", intent.getStringExtra("addrStr"))
            assertEquals(30.0, intent.getParcelableExtra<BDLocation>("currentLocation")!!.latitude, 1e-9)
        }
    }
}

/*
 * Drives the measure-map screen through its buttons and through taps on the map view. It checks
 * the distance and area readouts, the overlays, the traffic toggle, locating, and the dialog shown
 * when GPS is off. The top-level helpers are shared with the action tests. openMap grants location
 * permissions and sets the GPS provider before building the activity, idle runs the main looper,
 * and fix simulates a GPS location. Each result is read as the result text joined to the unit
 * text. It is matched by pattern rather than exact value, so only the magnitude and the unit are
 * fixed.
 */
package com.bridavex.cgxvdf.rdfgss

import android.content.Context
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.permission.dialog.locationPermissions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.seldevo.travel.daily.R
import core.common.kit.LocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Helpers shared with the action tests. */
fun openMap(gps: Boolean = true): MeasureMapActivity {
    // Permissions and the provider flag are set before the activity is built, because setup()
    // takes it through onResume and the screen can read both during that.
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    shadowOf(app).grantPermissions(*locationPermissions)
    // gps = false turns off only the GPS provider. That is what sends the location actions into
    // their prompt paths.
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
    return Robolectric.buildActivity(MeasureMapActivity::class.java).setup().get()
}
fun idle() = shadowOf(Looper.getMainLooper()).idle()
fun fix(lat: Double, lng: Double) {
    val lm = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // idle() then delivers the simulated location to listeners on the main looper before fix
    // returns.
    shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; accuracy = 10f })
    idle()
}
fun MeasureMapActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
fun MeasureMapActivity.click(id: Int) = findViewById<View>(id).performClick()

@RunWith(RobolectricTestRunner::class)
class MeasureMapActivityTest {
    // A tap is a DOWN then an UP at the same point, with zero timestamps, dispatched straight to
    // the map view.
    private fun MeasureMapActivity.tap(x: Float, y: Float) {
        val map = findViewById<View>(R.id.mp_baidu_map)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }
    // Each measurement uses a fresh activity. It presses the mode button, then taps (100, 100) and
    // a second point offset by dx and dy.
    private fun measure(button: Int, dx: Float, dy: Float) = openMap().apply { click(button); tap(100f, 100f); tap(100f + dx, 100f + dy) }
    private fun MeasureMapActivity.result() = text(R.id.tv_map_measure_result) + text(R.id.tv_map_measure_unit)

    @Test fun distanceOfTwoTapsInMetresBelow1000ElseKilometres() {
        val near = measure(R.id.tv_map_ccd, 10f, 0f)
        // A 10-pixel gap must read as three digits in m, and a 200-pixel gap must switch the unit
        // to km.
        assertTrue(near.result(), near.result().matches(Regex("[1-9]\\d{2}m")))
        assertTrue(near.baiduMap!!.overlays.any { it is PolylineOptions })
        val far = measure(R.id.tv_map_ccd, 200f, 0f)
        assertTrue(far.result(), far.result().matches(Regex("[1-9]\\d*km")))
    }

    @Test fun areaOfTwoTapsInSquareMetresBelowAMillionElseSquareKilometres() {
        val small = measure(R.id.tv_map_cmj, 10f, 10f)
        // Two taps in area mode still draw a polygon overlay. A 10 by 10 gap reads in m², and 100
        // by 100 reads in km².
        assertTrue(small.result(), small.result().matches(Regex("[1-9]\\d+m²")))
        assertTrue(small.baiduMap!!.overlays.any { it is PolygonOptions })
        val big = measure(R.id.tv_map_cmj, 100f, 100f)
        assertTrue(big.result(), big.result().matches(Regex("[1-9]\\d*km²")))
        big.tap(10f, 10f)
        // After three taps in area mode the activity holds four points, so changing how area
        // points are stored breaks this count.
        assertEquals(4, big.points.size)
    }

    @Test fun clearEmptiesTheMapAndCloseLeavesMeasuring() {
        val a = measure(R.id.tv_map_ccd, 10f, 0f)
        // Delete sets the readout to 0m and removes every overlay. Close then hides the panel,
        // shows search again, and stops map taps from adding points.
        a.click(R.id.iv_map_measure_delete)
        assertEquals("0m", a.result()); assertTrue(a.baiduMap!!.overlays.isEmpty())
        a.click(R.id.iv_map_measure_close)
        assertEquals(View.GONE, a.findViewById<View>(R.id.rl_map_measure).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_map_search).visibility)
        a.tap(100f, 100f)
        assertTrue(a.points.isEmpty())
    }

    @Test fun trafficButtonTogglesTraffic() {
        val a = openMap()
        a.click(R.id.tv_map_lk)
        assertTrue(a.baiduMap!!.isTrafficEnabled)
        a.click(R.id.tv_map_lk)
        assertFalse(a.baiduMap!!.isTrafficEnabled)
    }

    @Test fun locateWithGpsOnCentresTheFixAtZoom18() {
        val a = openMap()
        a.click(R.id.tv_map_dw)
        fix(31.23, 121.47)
        assertEquals(31.23, a.location!!.latitude, 1e-9)
        assertEquals(18f, a.baiduMap!!.mapStatus.zoom)
        assertEquals(121.47, a.baiduMap!!.mapStatus.target.longitude, 1e-9)
    }

    @Test fun locatingAgainKeepsOneObserverAndLeavingReleasesIt() {
        // openMap is called here only for its permission and provider setup. The observer count is
        // taken after that activity exists, so only the second activity's observer is measured.
        openMap()
        val service = LocationService.getInstance()
        val before = service.countObservers()
        val controller = Robolectric.buildActivity(MeasureMapActivity::class.java).setup()
        controller.get().click(R.id.tv_map_dw); controller.get().click(R.id.tv_map_dw)
        // Two locate taps must register only one observer on the shared LocationService, and
        // destroying the activity must remove it.
        assertEquals(before + 1, service.countObservers())
        controller.destroy()
        assertEquals(before, service.countObservers())
    }

    @Test fun locateWithGpsOffOffersManualCityOrSettings() {
        val a = openMap(gps = false)
        a.click(R.id.tv_map_dw); idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The negative button gives the manual-city toast. A fresh locate tap then brings the
        // dialog back, and its positive button opens the system location settings for result with
        // request code 999.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        assertEquals("请手动选择城市", ShadowToast.getTextOfLatestToast())
        a.click(R.id.tv_map_dw); idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, started.intent.action); assertEquals(999, started.requestCode)
    }
}

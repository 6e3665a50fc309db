/*
 * Covers the route-guide, walk and bike navigation screens. guide() builds the route-guide
 * activity with a location, city and address in its intent. The tests check that the map view is
 * attached and that these extras reach the fragment tagged NavigationMap. They also check that
 * back is ignored while isRouteGuiding is set and that pausing writes the map flags. For walk and
 * bike, each screen must hold a MapView, keep the screen on and record its use in AppPrefs.
 */
package com.app.navi.activity

import android.content.Intent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.test.core.app.ApplicationProvider
import app.util.prefs.AppPrefs
import com.app.navi.R
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationActivitiesTest {
    private fun guide() = Robolectric.buildActivity(NavigationGuideActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), NavigationGuideActivity::class.java)
            .putExtra("currentLocation", BDLocation().apply { latitude = 31.2 }).putExtra("city", "上海").putExtra("addrStr", "外滩")).setup()

    @Test fun guideAttachesTheMapAndHandsTheExtrasToItsFragment() {
        val a = guide().get()
        assertTrue(a.findViewById<ViewGroup>(R.id.map_view_container).getChildAt(0) is MapView)
        val args = a.supportFragmentManager.findFragmentByTag("NavigationMap")!!.requireArguments()
        assertEquals("上海", args.getString("city")); assertEquals("外滩", args.getString("addrStr"))
        // The latitude is compared with a 1e-9 tolerance because it survives the parcel as a
        // double.
        assertEquals(31.2, args.getParcelable<BDLocation>("currentLocation")!!.latitude, 1e-9)
    }

    @Test fun backWhileGuidingStaysOnTheScreen() {
        val a = guide().get()
        // With the flag set, the back press must leave the activity open; once it is cleared, the
        // next press must finish it.
        a.isRouteGuiding = true
        a.onBackPressed()
        assertFalse(a.isFinishing)
        a.isRouteGuiding = false
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test fun pauseWritesTheMapFlags() {
        // The flag starts as true, so reading false after the pause shows the pause cleared it.
        AppPrefs.put("is_map_native", true)
        guide().pause()
        assertTrue(AppPrefs.getBoolean("isFirst")); assertTrue(AppPrefs.getBoolean("isFirstMap"))
        assertFalse(AppPrefs.getBoolean("is_map_native", true))
    }

    @Test fun walkAndBikeShowTheNavigationViewKeepTheScreenOnAndMarkTheirUse() {
        for ((cls, key) in listOf(WalkNavigationActivity::class.java to "is_walk_nav", BikeNavigationActivity::class.java to "is_bike_nav")) {
            val a = Robolectric.buildActivity(cls).setup().get()
            // The map sits as the first child of the first view inside the content frame.
            val content = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            assertTrue(content.getChildAt(0) is MapView)
            assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
            assertTrue(AppPrefs.getBoolean(key))
        }
    }
}

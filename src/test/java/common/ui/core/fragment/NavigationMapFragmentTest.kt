/*
 * Hosts NavigationMapFragment in a bare AppCompatActivity with a location, a city and an address
 * as arguments. It checks that the address is shown and that tapping route starts
 * MapNavigationActivity carrying the same location.
 */
package common.ui.core.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.map.suggest.action.MapNavigationActivity
import com.baidu.location.BDLocation
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationMapFragmentTest {
    @Test fun showsThePlaceAndPlansARouteFromIt() {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val f = NavigationMapFragment().apply {
            arguments = bundleOf("currentLocation" to BDLocation().apply { latitude = 31.2; longitude = 121.5 }, "city" to "上海", "addrStr" to "外滩")
        }
        // commitNow runs the transaction synchronously, so requireView on the next line already
        // has a view.
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        assertEquals("外滩", f.requireView().findViewById<TextView>(R.id.tv_navigation_address).text)
        f.requireView().findViewById<View>(R.id.tv_navigation_route).performClick()
        val i = shadowOf(act).nextStartedActivity
        assertEquals(MapNavigationActivity::class.java.name, i.component!!.className)
        // Only the latitude is checked, to within 1e-9, after reading it back from the started
        // intent's extra.
        assertEquals(31.2, i.getParcelableExtra<BDLocation>("currentLocation")!!.latitude, 1e-9)
    }
}

/*
 * Opens the guide details screen through CityActivity.start for each city key and checks that
 * exactly one guide layout ends up in the scroll view. Known keys show their own slot, and an
 * unlisted key such as paris falls back to the beijing slot. Showing the guides also sets the
 * is_lygl preference.
 */
package com.bridavex.cgxvdf.uiyihg

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import app.util.prefs.AppPrefs
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideDetailsActivityTest {
    private fun open(city: String): GuideDetailsActivity {
        // A plain host activity gives CityActivity.start a context, and the intent it records is
        // used to build the details screen.
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CityActivity.start(home, city)
        return Robolectric.buildActivity(GuideDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    @Test fun eachCityShowsItsGuideAndUnknownFallsBackToBeijing() {
        val slots = mapOf("beijing" to R.id.fy_detail_one, "shanghai" to R.id.fy_detail_two, "chengdu" to R.id.fy_detail_three,
            "hangzhou" to R.id.fy_detail_four, "xian" to R.id.fy_detail_five, "chongqing" to R.id.fy_detail_six,
            "bali" to R.id.fy_detail_bali, "lundun" to R.id.fy_detail_lundun, "paris" to R.id.fy_detail_one)
        for ((city, slot) in slots) {
            val act = open(city)
            assertEquals(1, act.findViewById<NestedScrollView>(R.id.sv_lygl_details).childCount)
            assertNotNull(city, act.findViewById<View>(slot))
            // Every other slot id must be absent, so no second guide layout is inflated alongside.
            slots.values.filter { it != slot }.forEach { assertNull(city, act.findViewById<View>(it)) }
        }
        assertTrue(AppPrefs.getBoolean("is_lygl"))
    }

    @Test fun backClosesTheGuide() {
        val act = open("bali")
        act.findViewById<View>(R.id.iv_lygl_details_back).performClick()
        assertTrue(act.isFinishing)
    }
}

/*
 * Checks that each home-page entry starts its screen once location access is already held. The
 * permissions are granted on the application before the activity is built, so no click stops at a
 * permission prompt. Each clicked view id is paired with the activity class it must start.
 */
package app.ui.home.actions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.permission.dialog.locationPermissions
import app.util.prefs.AppPrefs
import com.bridavex.cgxvdf.fggesa.ToolListActivity
import com.bridavex.cgxvdf.iooods.ToolDetailActivity
import com.bridavex.cgxvdf.rdfgss.MeasureMapActivity
import com.bridavex.cgxvdf.uiyihg.GuideDetailsActivity
import com.seldevo.travel.daily.R
import com.ui.web.agreement.AgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test fun entriesOpenTheirScreensOnceLocationIsAllowed() {
        // The grant must come before the fragment is created, so the entries start screens
        // straight away.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(*locationPermissions)
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = HomeFragment()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        assertFalse(AppPrefs.getBoolean("is_lygl")) // set on creation, taken by the first resume
        val expected = mapOf(
            R.id.tv_jclx to MeasureMapActivity::class.java, R.id.tv_qxlx to MeasureMapActivity::class.java,
            R.id.tv_bxlx to MeasureMapActivity::class.java, R.id.iv_home_gsjs to ToolListActivity::class.java,
            R.id.iv_home_fdjs to ToolDetailActivity::class.java, R.id.im_beijing to GuideDetailsActivity::class.java,
            R.id.im_lundun to GuideDetailsActivity::class.java, R.id.tv_home_bah to AgreementActivity::class.java,
        )
        // nextStartedActivity removes each start as it is read, so every assertion sees only the
        // start caused by the click just before it.
        for ((id, screen) in expected) {
            home.requireView().findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(act).nextStartedActivity.component!!.className)
        }
    }
}

/*
 * Checks the settings tab, attached to a bare activity, by clicking its entries and reading back
 * the intent each click started. The three agreement links share one page and differ by the type
 * extra: 0, 1 and 2. The push switch writes isPush to AppPrefs. Exit and withdraw go through
 * confirm dialogs, and withdraw also clears consent and finishes the activity on a timer that the
 * test measures.
 */
package app.privacy.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.prefs.AppPrefs
import com.app.main.feedback.FeedbackActivity
import com.seldevo.travel.daily.R
import common.privacy.helper.PrivacyHelper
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TabThreeFragmentTest {
    private val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * commitNow attaches the fragment synchronously, so requireView works as soon as the field is
     * initialised.
     */
    private val tab = TabThreeFragment().also { act.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    private fun click(id: Int) = tab.requireView().findViewById<View>(id).performClick()
    /**
     * Each call takes the next recorded start, so consecutive calls pair off with consecutive
     * clicks.
     */
    private fun opened(): Intent = shadowOf(act).nextStartedActivity

    @Test fun agreementLinksOpenTheAgreementPage() {
        click(R.id.tv_set_user_agreement)
        opened().let { assertEquals("user_app_agreement", it.getStringExtra("url")); assertEquals(0, it.getIntExtra("type", -1)) }
        click(R.id.tv_set_sdk_list)
        opened().let { assertEquals("第三方SDK列表", it.getStringExtra("title")); assertEquals(1, it.getIntExtra("type", -1)) }
        click(R.id.tv_set_beian)
        opened().let { assertTrue(it.getStringExtra("url")!!.startsWith("https://beian.miit.gov.cn")); assertEquals(2, it.getIntExtra("type", -1)) }
    }

    @Test fun feedbackEntryOpensFeedback() {
        click(R.id.tv_set_feedback)
        assertEquals(FeedbackActivity::class.java.name, opened().component!!.className)
    }

    @Test fun pushSwitchIsSaved() {
        click(R.id.sw_set_push)
        // The default passed is the opposite of the expected value, so the assertion passes only
        // if the click actually wrote the flag.
        assertFalse(AppPrefs.getBoolean("isPush", true))
        click(R.id.sw_set_push)
        assertTrue(AppPrefs.getBoolean("isPush", false))
    }

    @Test fun exitAsksThenClosesTheApp() {
        click(R.id.tv_set_exit)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_out).performClick()
        assertTrue(act.isFinishing)
    }

    @Test fun withdrawClearsTheConsentAndClosesAfterThreeSeconds() {
        // Consent is set first so the later isAgreed check proves the withdrawal cleared it.
        PrivacyHelper.setAgreed(true)
        click(R.id.tv_set_withdraw)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("已撤销协议，3s后将自动退出应用", ShadowToast.getTextOfLatestToast())
        // After 2900 ms the activity must still be open, and after 3100 ms in all it must be
        // finishing, which places the close between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertFalse(act.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(act.isFinishing); assertFalse(PrivacyHelper.isAgreed())
    }
}

/*
 * Tests the consent dialog through PrivacyDialog and records each listener call in calls. Refusing
 * keeps the dialog open while agreeing closes it. Its text holds two links that open
 * AgreementActivity. Back finishes the activity without calling the listener.
 */
package app.feature.main.ui.dialog.agreement

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.prefs.AppPrefs
import com.seldevo.travel.daily.R
import com.ui.web.agreement.AgreementActivity
import common.ui.widget.dialog.privacy.core.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {
    private val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    /**
     * Takes the most recently shown dialog from ShadowDialog.
     */
    private fun show(): android.app.Dialog {
        PrivacyDialog.show(act, object : PrivacyDialog.OnPrivacyListener {
            override fun onAgreed() { calls += "agreed" }
            override fun onRefused() { calls += "refused" }
        })
        return ShadowDialog.getLatestDialog()
    }

    @Test fun agreeClosesAndRefuseStaysOpen() {
        val d = show()
        assertEquals("欢迎使用旅行日记", d.findViewById<TextView>(R.id.tv_agreement_title).text)
        d.findViewById<View>(R.id.tv_cancel).performClick()
        // Refusing is reported but the dialog stays up, so the later agree is recorded after it.
        assertEquals(listOf("refused"), calls); assertTrue(d.isShowing)
        d.findViewById<View>(R.id.tv_agree).performClick()
        assertEquals(listOf("refused", "agreed"), calls); assertFalse(d.isShowing)
    }

    @Test fun linksOpenThePrivacyPolicyAndTheUserAgreement() {
        val text = show().findViewById<TextView>(R.id.tv_agreement)
        // Collects every ClickableSpan over the whole text; exactly two are expected.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        assertEquals(2, links.size)
        // Clicking the links in order and reading the next started intent each time pairs each
        // link with the activity it opened.
        val opened = links.map { it.onClick(text); shadowOf(act).nextStartedActivity }
        assertTrue(opened.all { it.component!!.className == AgreementActivity::class.java.name && it.getIntExtra("type", 0) == 1 })
        assertEquals(listOf("privacy_app_agreement" to "隐私协议", "user_app_agreement" to "用户协议"),
            opened.map { it.getStringExtra("url") to it.getStringExtra("title") })
        // Clicking a link also sets the agreementDialogIsClick preference.
        assertTrue(AppPrefs.getBoolean("agreementDialogIsClick"))
    }

    @Test fun backClosesTheApp() {
        show().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Back finishes the host activity and reports neither agreed nor refused.
        assertTrue(act.isFinishing); assertTrue(calls.isEmpty())
    }
}

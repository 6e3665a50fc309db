/*
 * Exercises the withdraw confirmation dialog and the location notice dialog fragment through their
 * buttons. It checks what text is shown, which listener methods fire, and that the dialogs close.
 */
package app.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentDialogsTest {
    private val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test fun withdrawConfirmNamesTheAppAndCancelOnlyCloses() {
        var confirmed = 0
        val d = DeleteDialog(act)
        d.setListener(object : DeleteDialog.ClickListener { override fun onConfirm() { confirmed++ } })
        d.show()
        // Splitting on the app name gives one more piece than there are matches, so the content
        // must name the app exactly three times.
        assertEquals(3, d.findViewById<TextView>(R.id.tv_content).text.split("旅行日记").size - 1)
        d.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(0, confirmed); assertFalse(d.isShowing)
    }

    @Test fun locationNoticeReportsAgreeOrConfirm() {
        val calls = mutableListOf<String>()
        // Each call shows a fresh dialog instance under the same tag, so each button below is
        // tried on its own dialog.
        fun open() = PrivacyDialog().apply {
            setListener(object : PrivacyDialog.ActionListener {
                override fun onAgree() { calls += "agree" }
                override fun onConfirm() { calls += "confirm" }
            })
            showNow(act.supportFragmentManager, "p")
        }
        open().requireView().findViewById<View>(R.id.tv_start).performClick()
        open().requireView().findViewById<View>(R.id.tv_not_sett).performClick()
        val d = open()
        d.requireView().findViewById<View>(R.id.ivClose).performClick()
        // Both the not-now button and the close icon report onConfirm; only the start button
        // reports onAgree.
        assertEquals(listOf("agree", "confirm", "confirm"), calls)
        // The dismissal is a fragment transaction, so pending transactions run before the dialog
        // state is read.
        act.supportFragmentManager.executePendingTransactions()
        assertTrue(d.dialog == null || !d.dialog!!.isShowing)
    }
}

/*
 * Drives the feedback screen under Robolectric. The commit helper fills the idea and phone fields,
 * presses submit and returns the latest toast. The tests cover: rejected phone numbers and blank
 * content, the type buttons recolouring and setting feedbackType, a submission answered by the
 * server that shows a toast and closes the screen, and the contact dialog copying its number to
 * the clipboard.
 */
package com.app.main.feedback

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import apiserver.ApiServer
import com.seldevo.travel.daily.R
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

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val act = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    private fun commit(idea: String, phone: String): String? {
        act.findViewById<EditText>(R.id.et_idea).setText(idea)
        act.findViewById<EditText>(R.id.et_phone).setText(phone)
        act.findViewById<View>(R.id.tv_commit).performClick()
        // Idling runs any work posted to the main thread by the click, so the toast is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test fun badPhoneOrBlankContentIsRefused() {
        // Ten digits are rejected, and so are eleven digits starting with "12".
        assertEquals("请输入正确的手机号码", commit("很好用", "1380013800"))
        assertEquals("请输入正确的手机号码", commit("很好用", "12800138000"))
        // Content of spaces only is treated as empty.
        assertEquals("反馈内容或者联系人不能为空", commit("   ", "13800138000"))
        assertFalse(act.isFinishing)
    }

    @Test fun submitIsAnsweredByTheServerAndCloses() {
        // The server must be running before the submit, or no reply arrives and the screen never
        // closes.
        ApiServer.start()
        act.findViewById<RadioButton>(R.id.rb_gz).performClick()
        assertEquals(act.getColor(R.color.main_theme_color), act.findViewById<RadioButton>(R.id.rb_gz).currentTextColor)
        assertEquals(act.getColor(R.color.activity_msg_color), act.findViewById<RadioButton>(R.id.rb_jy).currentTextColor)
        // Selecting rb_gz must give feedbackType 3 and leave rb_jy in the normal text colour.
        assertEquals(3, act.feedbackType)
        commit("地图加载有点慢", "13800138000")
        // The reply may come back off the main thread, so the loop idles and sleeps 100 ms up to
        // 51 times, about five seconds, stopping once the activity is finishing.
        for (i in 0..50) { shadowOf(Looper.getMainLooper()).idle(); if (act.isFinishing) break; Thread.sleep(100) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast()); assertTrue(act.isFinishing)
    }

    @Test fun contactDialogCopiesTheNumber() {
        act.findViewById<View>(R.id.tv_lxkf).performClick()
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<View>(R.id.copy).performClick()
        // The copy button must put exactly this number in the first clip item.
        assertEquals("123456789", (act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        d.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(d.isShowing)
    }
}

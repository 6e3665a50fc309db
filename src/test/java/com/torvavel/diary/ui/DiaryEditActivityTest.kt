/*
 * Drives the diary edit screen under Robolectric through its own views and the dialogs it opens,
 * then checks what ends up in DiaryRepository and which action strings reach the listener. open()
 * starts a plain activity, passes it to DiaryEditActivity.launch with a bean and the recording
 * listener, and builds the edit screen from the intent that launch started. The tests expect ids
 * to start at 1 and the list to be empty, so they assume DiaryRepository is empty when each test
 * begins.
 */
package com.torvavel.diary.ui

import android.app.Activity
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.module.core.diary.callback.DiaryActionListener
import app.module.core.diary.data.DiaryRepository
import com.bridavex.cgxvdf.tughfh.pppwew.DiaryBean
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
class DiaryEditActivityTest {
    private val actions = mutableListOf<String>()
    private val listener = object : DiaryActionListener { override fun onAction(action: String) { actions += action } }

    private fun open(bean: DiaryBean = DiaryBean(time = intArrayOf(2024, 3, 15))): DiaryEditActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DiaryEditActivity.launch(caller, bean, listener)
        // nextStartedActivity is the intent that launch fired. If launch started nothing it is
        // null, and building the activity fails.
        return Robolectric.buildActivity(DiaryEditActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }
    private fun DiaryEditActivity.type(title: String, content: String = "c") {
        findViewById<EditText>(R.id.et_title).setText(title); findViewById<EditText>(R.id.et_content).setText(content)
    }
    private fun DiaryEditActivity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * A saved diary answers save with a dialog. This helper clicks the edit or delete entry in the
     * most recent dialog.
     */
    private fun option(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    /**
     * Content defaults to "c", so only the title varies between diaries, and the save succeeds.
     */
    private fun newDiary(title: String) = open().apply { type(title); click(R.id.iv_save) }

    @Test fun newDiaryNeedsTitleAndContent() {
        val a = open()
        assertEquals("3月15日", a.findViewById<TextView>(R.id.tv_date).text.toString())
        // Title and content are both empty here, so only the title message is expected. The title
        // check runs before the content check.
        a.click(R.id.iv_save)
        assertEquals("请编辑日记标题", ShadowToast.getTextOfLatestToast())
        a.type("t", ""); a.click(R.id.iv_save)
        assertEquals("请编辑日记内容", ShadowToast.getTextOfLatestToast())
        assertTrue(DiaryRepository.all.isEmpty())
    }

    /**
     * Saving closes the screen. Reopening the first diary shows it read-only, so save opens the
     * options dialog, and edit unlocks the fields for a new title. The id stays 1 while later
     * diaries get 2 and 3. The listener sees "add" four times, once for the edit as well, so it
     * cannot tell an edit from a new diary.
     */
    @Test fun newDiariesTakeRisingIdsAndAnEditedOneKeepsItsId() {
        assertTrue(newDiary("a").isFinishing)
        newDiary("b")
        open(DiaryRepository.all[0]).apply { click(R.id.iv_save); option(R.id.iv_edit); type("a2"); click(R.id.iv_save) }
        newDiary("c")
        assertEquals(listOf(1 to "a2", 2 to "b", 3 to "c"), DiaryRepository.all.map { it.id to it.title })
        assertEquals(listOf("add", "add", "add", "add"), actions)
    }

    @Test fun pickedWeatherMoodAndImageAreShownAndSaved() {
        val a = open().apply { type("t") }
        // Idling the main looper lets the dialog's RecyclerView lay out.
        // findViewHolderForAdapterPosition returns null before that, and the !! would throw.
        fun pick(row: Int, list: Int, pos: Int) {
            a.click(row); shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        }
        // The mood dialog reuses the rcv_weather list id. Weather position 1 gives 多云, mood
        // position 0 gives 开心, and image position 2 gives img_03.
        pick(R.id.ll_select_weather, R.id.rcv_weather, 1); pick(R.id.ll_select_feel, R.id.rcv_weather, 0); pick(R.id.ll_img, R.id.rcv_image, 2)
        assertEquals("多云", a.findViewById<TextView>(R.id.tv_add_weather).text.toString())
        assertEquals("开心", a.findViewById<TextView>(R.id.tv_add_feel).text.toString())
        assertEquals(View.GONE, a.findViewById<View>(R.id.ll_default).visibility)
        a.click(R.id.iv_save)
        val saved = DiaryRepository.all[0]
        assertEquals(listOf("多云", "开心", R.mipmap.img_03), listOf(saved.weatherBean!!.name, saved.feelBean!!.name, saved.imageBean!!.iconId))
    }

    /**
     * The bean has an id, a date, a title and content but no weather or mood. It opens with its
     * fields disabled and the defaults 晴天 and 幸福 filled in.
     */
    @Test fun savedDiaryOpensReadOnlyWithDefaults() {
        val a = open(DiaryBean(4, intArrayOf(2024, 5, 1), "t", "c"))
        val title = a.findViewById<EditText>(R.id.et_title)
        assertEquals("t", title.text.toString()); assertFalse(title.isEnabled)
        assertEquals("晴天", a.findViewById<TextView>(R.id.tv_add_weather).text.toString())
        assertEquals("幸福", a.findViewById<TextView>(R.id.tv_add_feel).text.toString())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.iv_select).visibility)
        a.click(R.id.iv_save); option(R.id.iv_edit)
        assertTrue(title.isEnabled)
    }

    @Test fun deleteRemovesTheDiary() {
        newDiary("a")
        // Delete removes the diary and closes the screen. The listener gets "delete" after the
        // earlier "add".
        val a = open(DiaryRepository.all[0]).apply { click(R.id.iv_save); option(R.id.iv_delete) }
        assertTrue(DiaryRepository.all.isEmpty()); assertTrue(a.isFinishing)
        assertEquals(listOf("add", "delete"), actions)
    }

    @Test fun leavingAFilledFormAsksFirst() {
        // An untouched form closes on back with no dialog.
        val empty = open().apply { click(R.id.iv_back) }
        assertTrue(empty.isFinishing)
        // Once text has been typed, the back key keeps the screen open and shows a dialog. tv_out
        // leaves without saving, which is why the list stays empty.
        val a = open().apply { type("t"); onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)) }
        assertFalse(a.isFinishing)
        option(R.id.tv_out)
        assertTrue(a.isFinishing); assertTrue(DiaryRepository.all.isEmpty())
    }
}

/*
 * Covers the diary calendar screen. The list shows the diaries saved for the selected day, and a
 * diary saved from the add button appears in that list and reopens read-only. A sixth diary on one
 * day is refused with a toast, and the arrows page the month title. DiaryRepository is filled
 * before the activity is opened, so the screen reads those diaries on creation. Day taps become
 * touch points computed from the calendar's seven-column grid.
 */
package com.bridavex.cgxvdf.tughfh

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.module.core.diary.data.DiaryRepository
import com.bridavex.cgxvdf.tughfh.hjghfd.DiaryCalendarView
import com.bridavex.cgxvdf.tughfh.pppwew.DiaryBean
import com.seldevo.travel.daily.R
import com.torvavel.diary.ui.DiaryEditActivity
import core.feature.diary.page.adapter.DiaryAdapter
import core.feature.diary.page.data.DateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DiaryCalendarActivityTest {
    /**
     * today holds year, month (1-based) and day, which is how the calendar arithmetic below
     * indexes it.
     */
    private val today = DateHelper.today()

    private fun open() = Robolectric.buildActivity(DiaryCalendarActivity::class.java).setup().get()
    private fun DiaryCalendarActivity.shown() = (findViewById<RecyclerView>(R.id.rcv_diary).adapter as DiaryAdapter).data.map { it.title }
    private fun DiaryCalendarActivity.click(id: Int) = findViewById<View>(id).performClick()
    private fun DiaryCalendarActivity.tapDay(day: Int) {
        val view = findViewById<DiaryCalendarView>(R.id.calendarView)
        // pos is the day's cell index: the weekday of the first of the month, with Sunday as 0,
        // plus day - 1. If the month starts on a Wednesday, DAY_OF_WEEK is 4, so day 10 is at 4 -
        // 1 + 9 = 12.
        val pos = Calendar.getInstance().apply { clear(); set(today[0], today[1] - 1, 1) }.get(Calendar.DAY_OF_WEEK) - 1 + day - 1
        // Each cell is a seventh of the view's width and height. x is the column centre, and y is
        // offset by one extra row above the first week. Cell 12 lands at x = 5.5 and y = 2.5 cell
        // sizes.
        val x = view.width / 7f * (pos % 7 + 0.5f)
        val y = view.height / 7f * (pos / 7 + 1.5f)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }
    /**
     * month(add) builds the expected title for the month shifted by add. Calendar.add rolls over
     * the year, so add 1 in December gives January of the next year.
     */
    private fun month(add: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, add) }.let { "${it.get(Calendar.YEAR)}年${it.get(Calendar.MONTH) + 1}月" }

    @Test fun listShowsTheDiariesOfTheChosenDay() {
        // The other day is 2 when today is the 1st and 1 otherwise, so it always differs from
        // today and stays in this month.
        val other = if (today[2] == 1) 2 else 1
        DiaryRepository.save(DiaryBean(1, today, "today"))
        DiaryRepository.save(DiaryBean(2, intArrayOf(today[0], today[1], other), "other"))
        val a = open()
        assertEquals(listOf("today"), a.shown())
        a.tapDay(other)
        assertEquals(listOf("other"), a.shown())
    }

    @Test fun aDiarySavedFromTheCalendarIsListedAndReopensReadOnly() {
        val a = open()
        a.click(R.id.iv_add)
        // The editor is built from the intent the calendar started. Saving in it updates the
        // calendar's list at once, without idling.
        val edit = Robolectric.buildActivity(DiaryEditActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        edit.findViewById<EditText>(R.id.et_title).setText("trip")
        edit.findViewById<EditText>(R.id.et_content).setText("c")
        edit.findViewById<View>(R.id.iv_save).performClick()
        assertEquals(listOf("trip"), a.shown())
        // Idling lets the RecyclerView lay out, so the first row's view holder exists for the
        // click.
        shadowOf(Looper.getMainLooper()).idle()
        a.findViewById<RecyclerView>(R.id.rcv_diary).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val reopened = Robolectric.buildActivity(DiaryEditActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        assertEquals("trip", reopened.findViewById<EditText>(R.id.et_title).text.toString())
        assertFalse(reopened.findViewById<EditText>(R.id.et_title).isEnabled)
    }

    @Test fun aDayTakesAtMostFiveDiaries() {
        // Five diaries saved for today fill the day. Add then shows the limit toast and starts
        // nothing.
        repeat(5) { DiaryRepository.save(DiaryBean(it + 1, today, "d$it")) }
        val a = open()
        a.click(R.id.iv_add)
        assertEquals("同一天内，最多可写5篇日记", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test fun arrowsPageTheMonth() {
        val a = open()
        val title = a.findViewById<TextView>(R.id.tv_solar)
        assertEquals(month(0), title.text.toString())
        a.click(R.id.iv_right)
        assertEquals(month(1), title.text.toString())
        // One right click then two left clicks leave the title on the previous month.
        a.click(R.id.iv_left); a.click(R.id.iv_left)
        assertEquals(month(-1), title.text.toString())
    }
}

/*
 * Draws one month as a square view. Its height is split into seven rows: a header row of weekday
 * labels, then the days laid out seven per row starting on Sunday. setYearMonth and setFullDate
 * parse dot-separated numbers into the shown month and the selected day. previousMonth and
 * nextMonth step the month, wrapping the year, and report the new page and month to the pager
 * listener. A tap on a day stores that day as selected, redraws and calls the single-choose
 * listener.
 */
package com.bridavex.cgxvdf.tughfh.hjghfd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.Calendar

/** A month calendar: a week-day header and a grid of the month's days, Sunday first; a tap picks a day. */
class DiaryCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** A chosen day; solar is [year, month, day]. */
    class DateBean(val solar: IntArray)

    private var year = 0
    private var month = 0
    /**
     * Net number of month steps since the last init(); it goes negative when paging back past the
     * start.
     */
    private var page = 0
    private var selected: IntArray? = null
    private var onSingleChoose: ((View, DateBean) -> Unit)? = null
    private var onPagerChange: ((Int, IntArray?) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val cell get() = width / 7f

    /**
     * Splits on dots and parses each part with toInt, so any part that is not a number throws
     * NumberFormatException.
     */
    private fun parse(date: String) = date.split(".").map { it.toInt() }.toIntArray()

    fun setYearMonth(yearMonth: String) = parse(yearMonth).let { year = it[0]; month = it[1] }

    fun setFullDate(fullDate: String) { selected = parse(fullDate) }

    fun init() { page = 0; requestLayout(); invalidate() }

    fun previousMonth() = turn(-1)

    fun nextMonth() = turn(1)

    private fun turn(step: Int) {
        month += step
        // Wraps across years, e.g. stepping back from month 1 gives month 12 of the previous year.
        if (month < 1) { month = 12; year-- } else if (month > 12) { month = 1; year++ }
        page += step
        invalidate()
        onPagerChange?.invoke(page, intArrayOf(year, month))
    }

    fun refreshCalendar() = invalidate()

    fun setOnSingleChooseListener(listener: (View, DateBean) -> Unit) { onSingleChoose = listener }

    fun setOnPagerChangeListener(listener: (Int, IntArray?) -> Unit) { onPagerChange = listener }

    /**
     * clear() drops the current time fields; month - 1 is needed because Calendar months count
     * from 0.
     */
    private fun calendar() = Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }
    /**
     * DAY_OF_WEEK is 1 for Sunday, so this is the number of blank cells before day 1, e.g. 3 for a
     * month starting on Wednesday.
     */
    private fun offset() = calendar().get(Calendar.DAY_OF_WEEK) - 1
    private fun days() = calendar().getActualMaximum(Calendar.DAY_OF_MONTH)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(w, w) // header row + six week rows of square-ish cells
    }

    override fun onDraw(canvas: Canvas) {
        val rowH = height / 7f
        paint.textSize = rowH / 2.5f
        "日一二三四五六".forEachIndexed { i, c ->
            paint.color = Color.GRAY
            canvas.drawText(c.toString(), cell * i + cell / 2, rowH * 0.65f, paint)
        }
        // Cell position is offset + d - 1; with offset 3, day 10 lands at position 12, which is
        // column 5 of grid row 2 (row 0 is the header).
        for (d in 1..days()) {
            val pos = offset() + d - 1
            val cx = cell * (pos % 7) + cell / 2
            val cy = rowH * (pos / 7 + 1) + rowH / 2
            // Compares year, month and day together, so a day selected in another month is not
            // highlighted.
            val isSelected = selected?.contentEquals(intArrayOf(year, month, d)) == true
            if (isSelected) {
                paint.color = Color.parseColor("#FF5137")
                canvas.drawCircle(cx, cy, minOf(cell, rowH) * 0.4f, paint)
            }
            paint.color = if (isSelected) Color.WHITE else Color.parseColor("#333333")
            // Dropping the baseline by a third of the text size roughly centres the digits on cy.
            canvas.drawText(d.toString(), cx, cy + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Skips taps before layout, when the width is still 0.
        if (event.action == MotionEvent.ACTION_UP && width > 0) {
            val row = (event.y / (height / 7f)).toInt() - 1
            // Reverses the drawing layout: with offset 3, a tap in the first day row (row 0),
            // column 3 gives 0 + 3 - 3 + 1 = day 1; row 1, column 5 gives day 10.
            val d = row * 7 + (event.x / cell).toInt() - offset() + 1
            // Taps on the header or on blank cells before or after the month select nothing.
            if (row >= 0 && d in 1..days()) {
                selected = intArrayOf(year, month, d)
                invalidate()
                onSingleChoose?.invoke(this, DateBean(selected!!))
            }
            performClick()
        }
        // Claims every event, so the view keeps receiving the gesture through ACTION_UP.
        return true
    }
}

/*
 * Shows a month calendar with the diary entries saved for the chosen day, and lets the user page
 * through months, open an entry or start a new one. setupViews wires the buttons and a
 * non-scrolling list with its DiaryAdapter, and initView seeds the calendar from selectedDate and
 * does the first load. selectedDate is the shared state: the calendar's single-choose listener
 * replaces it, and loadDiariesForSelectedDate filters DiaryRepository into diaryList, which the
 * add button and item clicks read. When the edit screen reports back through onStatusChanged, the
 * list reloads and the calendar refreshes.
 */
package com.bridavex.cgxvdf.tughfh

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bridavex.cgxvdf.ppldfd.BaseActivity
import com.bridavex.cgxvdf.tughfh.hjghfd.DiaryCalendarView
import com.bridavex.cgxvdf.tughfh.pppwew.DiaryEntry
import com.seldevo.travel.daily.R

import core.common.util.AdLoader
import core.common.util.ClickHelper
import core.common.util.StatusBarHelper
import core.feature.diary.page.adapter.DiaryAdapter
import core.feature.diary.page.data.DateHelper
import core.feature.diary.page.data.DiaryRepository
import core.feature.diary.page.listener.OnCalendarChangeListener

class DiaryCalendarActivity: BaseActivity(), OnCalendarChangeListener {

    /**
     * Entries for selectedDate; null until the first load, so the add-button limit is skipped
     * before then.
     */
    private var diaryList: List<DiaryEntry>? = null

    private var mAdapter: DiaryAdapter? = null

    /**
     * Read as index 0 year, 1 month, 2 day, as initView formats it.
     */
    private var selectedDate: IntArray? = DateHelper.today()

    override fun onResume() {
        super.onResume()

    }

    /**
     * Rebuilds diaryList from every repository entry whose time matches selectedDate; adapter
     * updates go through safe calls, so nothing is shown until setupViews has created mAdapter.
     */
    private fun loadDiariesForSelectedDate() {
        val diaries = mutableListOf<DiaryEntry>()
        // contentEquals compares element by element, so a separate array holding the same year,
        // month and day still matches; == would compare references.
        for (diary in DiaryRepository.getDiaries()) {
            // 使用 contentEquals 比较时间数组
            if (diary.time.contentEquals(selectedDate!!)) {
                diaries.add(diary)
            }
        }
        diaryList = diaries
        // Visibility is only set here and never hidden in the empty branch.
        if (diaryList!!.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.rcv_diary).visibility = View.VISIBLE
            mAdapter?.setNewData(diaryList as MutableList<DiaryEntry>)
        } else {
            // 空视图布局资源 ID
            mAdapter?.setEmptyView(R.layout.layout_diary_empty)
            mAdapter?.setNewData(diaryList as MutableList<DiaryEntry>)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stores the flag each time the activity pauses, not just the first time.
        AdLoader.saveValue("isFirst_main", true)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // 设置沉浸式内容延伸到状态栏
        StatusBarHelper.setStatusBarPadding(this,findViewById<RelativeLayout>(R.id.rl_calendar_top))

        StatusBarHelper.setLightStatusBar(this, true)
        AdLoader.loadAd(this, findViewById<FrameLayout>(R.id.fl_a_container))
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        ClickHelper.explain(findViewById<ImageView>(R.id.iv_left), object : ClickHelper.OnClickCallback {
            override fun onClick() {
                AdLoader.withPermission(this@DiaryCalendarActivity) {}
                findViewById<DiaryCalendarView>(R.id.calendarView).previousMonth()
            }
        })

        ClickHelper.explain(findViewById<ImageView>(R.id.iv_right), object : ClickHelper.OnClickCallback {
            override fun onClick() {
                AdLoader.withPermission(this@DiaryCalendarActivity){}
                findViewById<DiaryCalendarView>(R.id.calendarView).nextMonth()
            }
        })

        ClickHelper.explain(findViewById<ImageView>(R.id.iv_add), object : ClickHelper.OnClickCallback {
            override fun onClick() {
                val list = diaryList
                if (list != null) {
                    // With five entries already on the day, a toast is shown and no editor opens;
                    // four entries still allow a fifth.
                    if (list.size >= 5) {
                        Toast.makeText(this@DiaryCalendarActivity, "同一天内，最多可写5篇日记", Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                AdLoader.withPermission(this@DiaryCalendarActivity) {
                // The new entry carries selectedDate so it belongs to the chosen day; the activity
                // is passed as its OnCalendarChangeListener.
                DiaryEditActivity.Launcher.launch(this@DiaryCalendarActivity, DiaryEntry(time = selectedDate), this@DiaryCalendarActivity)}
            }
        })

        // Vertical scrolling is turned off for the list.
        findViewById<RecyclerView>(R.id.rcv_diary).layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        mAdapter = DiaryAdapter()

        findViewById<RecyclerView>(R.id.rcv_diary).adapter = mAdapter

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            AdLoader.withPermission(this) {
                // position indexes diaryList, which holds the same list last handed to the
                // adapter.
                DiaryEditActivity.Launcher.launch(this, diaryList!![position], this)
            }
        }
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_solar).text = "${selectedDate!![0]}年${selectedDate!![1]}月"
        findViewById<DiaryCalendarView>(R.id.calendarView).apply {
            // The calendar gets "year.month" and "year.month.day" strings before init() is called.
            setYearMonth("${selectedDate!![0]}.${selectedDate!![1]}")
            setFullDate("${selectedDate!![0]}.${selectedDate!![1]}.${selectedDate!![2]}")
            init()
        }
        loadDiariesForSelectedDate()
        // Picking a day replaces selectedDate with day.solar and reloads that day's entries.
        findViewById<DiaryCalendarView>(R.id.calendarView).setOnSingleChooseListener{
            view, day ->
            selectedDate = day.solar
            loadDiariesForSelectedDate()
        }
        // Paging months only updates the header text; selectedDate and the list stay on the
        // previously chosen day.
        findViewById<DiaryCalendarView>(R.id.calendarView).setOnPagerChangeListener{ position, date ->
            Log.e( "position",position.toString())
            findViewById<TextView>(R.id.tv_solar).text = "${date!![0]}年${date!![1]}月"
        }
    }

    /**
     * Reloads entries and redraws the calendar after the edit screen reports a change.
     */
    override fun onStatusChanged(status: String) {
        loadDiariesForSelectedDate()
        findViewById<DiaryCalendarView>(R.id.calendarView).refreshCalendar()
    }

    override val layoutId: Int get() {
        // 布局资源 ID
        return R.layout.activity_diary_calendar
    }
}

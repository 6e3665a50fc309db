package com.bridavex.cgxvdf.fggesa

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.bridavex.cgxvdf.iooods.ToolDetailActivity
import com.gartevex.calc.activity.LocationSelectActivity
import com.gartevex.calc.activity.RegionItem
import com.gartevex.calc.activity.SpecialDeductionActivity
import com.gartevex.calc.activity.SpecialItem
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolListActivityTest {
    private val act = Robolectric.buildActivity(ToolListActivity::class.java).setup().get()

    private fun open(row: Int): Intent { act.findViewById<View>(row).performClick(); return shadowOf(act).nextStartedActivityForResult.intent }
    private fun text(id: Int) = act.findViewById<TextView>(id).text.toString()

    @Test fun locationRowShowsThePickedRegion() {
        val i = open(R.id.ll_tool_location)
        assertEquals(LocationSelectActivity::class.java.name, i.component!!.className)
        shadowOf(act).receiveResult(i, Activity.RESULT_OK, Intent().putExtra("DIALYML", RegionItem("杭州")))
        assertEquals("杭州", text(R.id.tv_tool_location))
    }

    @Test fun specialRowShowsCountAndSumAndKeepsTheList() {
        val i = open(R.id.ll_tool_special)
        assertEquals(SpecialDeductionActivity::class.java.name, i.component!!.className)
        assertTrue(i.getParcelableArrayListExtra<SpecialItem>("itemList")!!.isEmpty())
        val list = arrayListOf(SpecialItem("住房租金", 1500, true), SpecialItem("赡养老人", 2000, true))
        shadowOf(act).receiveResult(i, Activity.RESULT_OK, Intent().putExtra("count", 2).putExtra("sum", 3500).putParcelableArrayListExtra("itemList", list))
        assertEquals("已选2项，共3500元/月", text(R.id.tv_tool_special))
        assertEquals(listOf("住房租金", "赡养老人"), open(R.id.ll_tool_special).getParcelableArrayListExtra<SpecialItem>("itemList")!!.map { it.name })
    }

    @Test fun toolDetailIsATitledPageWithBack() {
        val d = Robolectric.buildActivity(ToolDetailActivity::class.java).setup().get()
        assertEquals("房贷计算", d.findViewById<TextView>(R.id.tv_title).text)
        d.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(d.isFinishing)
    }
}

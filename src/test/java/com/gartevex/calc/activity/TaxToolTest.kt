/*
 * Runs the tool page against its location and special-deduction pickers. The tool starts a picker
 * for result, and the test builds that picker from the recorded intent and drives it. The picker's
 * result code and intent are then handed back to the tool with receiveResult, and the tool's
 * summary text views show the choice.
 */
package com.gartevex.calc.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.adapter.Regions
import com.bridavex.cgxvdf.fggesa.ToolListActivity
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tax tool as opened from the home tile: pick a location and the special deductions, see them on the tool page. */
@RunWith(RobolectricTestRunner::class)
class TaxToolTest {
    /**
     * One tool page is built per test instance, so each test starts with nothing chosen.
     */
    private val tool = Robolectric.buildActivity(ToolListActivity::class.java).setup().get()

    /** Taps [row] of the tool page, runs [use] on the screen it opens, and hands that screen's result back. */
    private fun <T : Activity> pick(row: Int, cls: Class<T>, use: T.() -> Unit): T {
        tool.findViewById<View>(row).performClick()
        val started = shadowOf(tool).nextStartedActivityForResult.intent
        val act = Robolectric.buildActivity(cls, started).setup().get().apply(use)
        // Robolectric does not route a finished activity's result to its starter on its own, so it
        // is delivered by hand.
        shadowOf(tool).receiveResult(started, shadowOf(act).resultCode, shadowOf(act).resultIntent)
        return act
    }
    private fun tapRow(act: Activity, pos: Int) {
        // Idling first lets the RecyclerView lay out its rows, so findViewHolderForAdapterPosition
        // finds them.
        shadowOf(Looper.getMainLooper()).idle()
        act.findViewById<RecyclerView>(R.id.rcv_special_item).findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }
    private fun text(id: Int) = tool.findViewById<TextView>(id).text.toString()

    @Test fun locationTapBelowTheHeaderReturnsThatRegion() {
        val act = pick(R.id.ll_tool_location, LocationSelectActivity::class.java) {
            val list = findViewById<HeaderListView>(R.id.listview)
            // The count is the region count plus one, for the header at position 0.
            assertEquals(Regions.getRegions().size + 1, list.adapter.count)
            // Clicking position 0, the header, must not finish the picker.
            list.performItemClick(null, 0, 0)
            assertFalse(isFinishing)
            // Position 3 maps to region index 2, one less to skip the header.
            list.performItemClick(null, 3, 3)
        }
        assertTrue(act.isFinishing)
        assertEquals(Regions.getRegions()[2].name, text(R.id.tv_tool_location))
    }

    @Test fun specialDeductionReturnsCountSumAndTheListForTheNextOpen() {
        // Rows 0, 4 and 2 are chosen, and back returns three items totalling 2500 per month. The
        // second open starts from that list, so tapping row 4 again deselects it and leaves two
        // items at 1000.
        pick(R.id.ll_tool_special, SpecialDeductionActivity::class.java) { tapRow(this, 0); tapRow(this, 4); tapRow(this, 2); onBackPressed() }
        assertEquals("已选3项，共2500元/月", text(R.id.tv_tool_special))
        pick(R.id.ll_tool_special, SpecialDeductionActivity::class.java) { tapRow(this, 4); findViewById<View>(R.id.iv_back).performClick() }
        assertEquals("已选2项，共1000元/月", text(R.id.tv_tool_special))
    }

    @Test fun openedWithoutAListItShowsTheDefaultsAndExplainOpensAndCloses() {
        val act = Robolectric.buildActivity(SpecialDeductionActivity::class.java, Intent()).setup().get()
        // With no list in the intent, the picker shows its six default rows.
        assertEquals(6, act.findViewById<RecyclerView>(R.id.rcv_special_item).adapter!!.itemCount)
        act.findViewById<View>(R.id.tv_item_explain).performClick()
        val explain = Robolectric.buildActivity(SpecialDeductionExplainActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        explain.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(explain.isFinishing)
    }
}

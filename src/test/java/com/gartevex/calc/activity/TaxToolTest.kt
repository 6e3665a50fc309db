package com.gartevex.calc.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.adapter.OptionsDialog
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxToolTest {
    private fun special(list: ArrayList<SpecialItem>) =
        Robolectric.buildActivity(SpecialDeductionActivity::class.java, Intent().putParcelableArrayListExtra("itemList", list)).setup().get()

    private fun tapRow(act: Activity, pos: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        act.findViewById<RecyclerView>(R.id.rcv_special_item).findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    @Test fun locationTapReturnsTheRegionBelowTheHeader() {
        val act = Robolectric.buildActivity(LocationSelectActivity::class.java).setup().get()
        val list = act.findViewById<HeaderListView>(R.id.listview)
        assertEquals(OptionsDialog.getRegions().size + 1, list.adapter.count)
        list.performItemClick(null, 0, 0)
        assertFalse(act.isFinishing)
        list.performItemClick(null, 3, 3)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals(OptionsDialog.getRegions()[2], shadowOf(act).resultIntent.getSerializableExtra("DIALYML"))
        assertTrue(act.isFinishing)
    }

    @Test fun specialDeductionReturnsCountSumAndList() {
        val act = special(arrayListOf())
        tapRow(act, 0); tapRow(act, 4); tapRow(act, 2)
        act.onBackPressed()
        val r = shadowOf(act).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals(3, r.getIntExtra("count", 0)); assertEquals(2500, r.getIntExtra("sum", 0))
        val items = r.getParcelableArrayListExtra<SpecialItem>("itemList")!!
        assertEquals(listOf(true, false, true, false, true, false), items.map { it.isSelected })
        val again = special(items)
        tapRow(again, 4)
        again.findViewById<View>(R.id.iv_back).performClick()
        assertEquals(1000, shadowOf(again).resultIntent.getIntExtra("sum", 0))
    }

    @Test fun explainOpensAndCloses() {
        val act = special(arrayListOf())
        act.findViewById<View>(R.id.tv_item_explain).performClick()
        val explain = Robolectric.buildActivity(SpecialDeductionExplainActivity::class.java, shadowOf(act).nextStartedActivity).setup().get()
        explain.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(explain.isFinishing)
    }
}

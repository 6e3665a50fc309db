/*
 * Lets the user tick deduction categories, each with an amount, and hands the selection back to
 * the caller. initData replaces the default items with any non-empty list passed in under
 * "itemList", passes the list to the adapter, and toggles an item's isSelected on each click. The
 * back arrow and the system back button both go through submitSelection. It totals the ticked
 * items and finishes with RESULT_OK. A separate text view opens SpecialDeductionExplainActivity.
 */
package com.gartevex.calc.activity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.permission.dialog.loadAd
import app.ui.dialog.adapter.SpecialItemAdapter
import app.util.dialog.ClickBinder
import app.util.dialog.StatusBarHelper
import com.seldevo.travel.daily.R
import com.gartevex.calc.base.BaseActivity

class SpecialDeductionActivity : BaseActivity() {

    var specialAdapter: SpecialItemAdapter? = null
    /**
     * These are the default categories, all unselected. initData replaces the whole list with a
     * passed-in one, and submitSelection sends it back under "itemList", the same key initData
     * reads.
     */
    var items: ArrayList<SpecialItem> = arrayListOf(
        SpecialItem("子女教育", 1000, false),
        SpecialItem("继续教育", 400, false),
        SpecialItem("大病医疗", 0, false),
        SpecialItem("住房贷款利息", 1000, false),
        SpecialItem("住房租金", 1500, false),
        SpecialItem("赡养老人", 2000, false))


    override fun initView(savedInstanceState: Bundle?) {
        val scanTaxTopBar: RelativeLayout = findViewById(R.id.rl_tax_top)
        StatusBarHelper.applyTopPadding(this, scanTaxTopBar)

        StatusBarHelper.setLightMode(this, true)



        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            submitSelection()
        }

        ClickBinder.bind(findViewById<TextView>(R.id.tv_item_explain), object : ClickBinder.Callback {
            override fun onClick() {
                startActivity(Intent(this@SpecialDeductionActivity, SpecialDeductionExplainActivity::class.java))
            }
        })

        var rcv_item = findViewById<RecyclerView>(R.id.rcv_special_item)
       var  layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                //禁止列表自身纵向滚动
                return false
            }
        }
        rcv_item.setLayoutManager(layoutManager)
        specialAdapter = SpecialItemAdapter()
        rcv_item.setAdapter(specialAdapter)

    }

    /**
     * This does not call super, so system back ends through submitSelection with a result instead
     * of a plain finish.
     */
    override fun onBackPressed() {
        submitSelection()
    }

    /**
     * Only selected items are counted and summed. For example, with 子女教育 (1000) and 赡养老人 (2000)
     * ticked, count is 2 and sum is 3000. Ticking 大病医疗 raises count but leaves sum unchanged,
     * because its amount is 0.
     */
    fun submitSelection() {
        var count = 0
        var sum = 0
        for (item in items){
            if(item.isSelected){
                count++
                sum += item.amount
            }
        }
        val intent = Intent()
        intent.putExtra("count", count)
        intent.putExtra("sum", sum)
        intent.putParcelableArrayListExtra("itemList", items)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_special_deduction
    }

    override fun initData() {
        if (intent != null) {

            // No "itemList" extra, or an empty list, keeps the defaults.
            var passedItems = intent.getParcelableArrayListExtra<SpecialItem>("itemList")
            if (passedItems != null && passedItems.size > 0){
                items = passedItems
            }
        }
        specialAdapter?.ያኖኖኖድድኖ(items)

        // The click position is used directly as an index into items, so the adapter rows must
        // keep the same order as items. The whole list is redrawn after each toggle.
        specialAdapter?.ሮድያድያኖኖያ { adapter, view, position ->

            items.get(position).isSelected = !items.get(position).isSelected
            specialAdapter?.notifyDataSetChanged()
        }

        var layout = findViewById<FrameLayout>(R.id.fl_n)
        loadAd(this,layout)

    }

}

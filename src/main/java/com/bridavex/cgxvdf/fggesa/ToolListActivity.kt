/*
 * Hub screen of the tax tool. Each row opens a picker activity for a result, and onActivityResult
 * tells the replies apart by request code. The location reply fills the location label. The
 * deductions reply replaces the kept item list and fills the summary label. Because the kept list
 * goes out again with the next deductions request, the earlier choices carry over from one visit
 * to the next.
 */
package com.bridavex.cgxvdf.fggesa

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.permission.dialog.setOnClick
import app.util.home.StatusBarHelper
import com.gartevex.calc.activity.LocationSelectActivity
import com.gartevex.calc.activity.RegionItem
import com.gartevex.calc.activity.SpecialDeductionActivity
import com.gartevex.calc.activity.SpecialItem
import com.seldevo.travel.daily.R

/** The tax tool: picks the location and the special deductions, and shows what was picked. */
class ToolListActivity : AppCompatActivity() {
    /** The deductions as last returned, passed in again on the next open. */
    var itemList = ArrayList<SpecialItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tool_list)
        // Pads the top bar by the status bar's height and asks for a light status bar.
        StatusBarHelper.adjustTopPadding(this, findViewById(R.id.rl_top))
        StatusBarHelper.setLightStatusBar(this, true)
        findViewById<View>(R.id.iv_back).setOnClick { finish() }
        findViewById<View>(R.id.ll_tool_location).setOnClick {
            // REQUEST_LOCATION lets onActivityResult tell this reply apart from the deductions
            // reply.
            startActivityForResult(Intent(this, LocationSelectActivity::class.java), REQUEST_LOCATION)
        }
        findViewById<View>(R.id.ll_tool_special).setOnClick {
            // Sends the list as last returned, so the picker opens with the earlier choices.
            startActivityForResult(Intent(this, SpecialDeductionActivity::class.java).putParcelableArrayListExtra("itemList", itemList), REQUEST_SPECIAL)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or data-less reply leaves both labels and itemList unchanged.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == REQUEST_LOCATION) {
            findViewById<TextView>(R.id.tv_tool_location).text = (data.getSerializableExtra("DIALYML") as RegionItem).name
        } else if (requestCode == REQUEST_SPECIAL) {
            // If the reply has no "itemList" extra, the previous list is kept.
            itemList = data.getParcelableArrayListExtra("itemList") ?: itemList
            // The count and sum extras default to 0 when absent; the text shows how many items
            // were picked and their total per month.
            findViewById<TextView>(R.id.tv_tool_special).text = "已选${data.getIntExtra("count", 0)}项，共${data.getIntExtra("sum", 0)}元/月"
        }
    }

    companion object {
        const val REQUEST_LOCATION = 1
        const val REQUEST_SPECIAL = 2
    }
}

/*
 * Shows a list of regions under a header row and returns the tapped region to the caller as an
 * activity result. initView sets up the top bar, inflates the header, fills the list from
 * Regions.getLocations() through RegionAdapter, and installs a click listener that finishes with
 * RESULT_OK. The back arrow finishes without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package com.gartevex.calc.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui.dialog.adapter.Regions
import app.ui.dialog.adapter.RegionAdapter
import app.util.dialog.StatusBarHelper
import com.seldevo.travel.daily.R
import com.gartevex.calc.base.BaseActivity

class LocationSelectActivity : BaseActivity() {
    /**
     * Assigned in initView; reading it before then throws, as with any unset lateinit property.
     */
    lateinit var locations: List<RegionItem>

    override fun initView(savedInstanceState: Bundle?) {
        val mTopView: RelativeLayout = findViewById(R.id.rl_top)
        StatusBarHelper.applyTopPadding(this, mTopView)
        StatusBarHelper.setLightMode(this, true)

        findViewById<TextView>(R.id.tv_title).text = "所在地"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }


        // The header is inflated with no parent and takes adapter position 0, which shifts every
        // region row down by one.
        val v = LayoutInflater.from(this).inflate(R.layout.item_hot_header, null)
        findViewById<HeaderListView>(R.id.listview).addHeaderView(v)

        locations = Regions.getLocations()

        val adapter = RegionAdapter(this, R.layout.item_location, locations)
        findViewById<HeaderListView>(R.id.listview).isFastScrollEnabled = true;

        findViewById<HeaderListView>(R.id.listview).adapter = adapter

        findViewById<HeaderListView>(R.id.listview).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                // 第 0 项是列表头
                if (position == 0) {
                    return@OnItemClickListener
                } else {
                    // Subtracting one undoes the header shift: tapping position 3 sends entry 2 of
                    // Regions.getRegions().
                    val intent = Intent()
                    // The picked region goes back under the key "DIALYML".
                    intent.putExtra(
                        "DIALYML",
                        Regions.getRegions().get(position - 1)
                    )
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }


    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_location_select
    }

}

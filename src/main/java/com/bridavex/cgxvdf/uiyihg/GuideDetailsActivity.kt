/*
 * Shows a travel guide page for one city, picked from a name stored in the companion object. start
 * saves the city and launches the activity. initView prepares the top bar and the back button.
 * initData inflates the matching city layout into the scroll view and then calls checkViewGroup on
 * that city's frame. Unknown city names fall back to the beijing layout and frame in both places.
 */
package com.bridavex.cgxvdf.uiyihg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import app.permission.dialog.checkViewGroup
import app.utils.dialog.GuideFlags
import app.utils.dialog.ClickBinder
import app.utils.dialog.StatusBarHelper
import com.bridavex.cgxvdf.ppldfd.BaseActivity

class GuideDetailsActivity : BaseActivity() {
    override fun onPause() {
        super.onPause()
        // Runs on every pause, including the finish() triggered by the back button, so the
        // "isFirst" entry is true after any visit.
        GuideFlags["isFirst"] = true
    }
    override val layoutId: Int
        get() = com.seldevo.travel.daily.R.layout.activity_guide_details
    companion object {
        /**
         * Shared by every instance and kept after the activity closes, so the last start call
         * wins, and it stays "beijing" if start was never called.
         */
        private var city: String = "beijing"

        fun start(activity: Activity, city: String) {
            // The city is stored before launching because initData reads this shared field, not an
            // Intent extra.
            GuideDetailsActivity.city = city
            activity.startActivity(Intent(activity, com.bridavex.cgxvdf.uiyihg.GuideDetailsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_lygl_detaitl))
        GuideFlags["is_lygl"] = true
        StatusBarHelper.applyTo(this,findViewById<RelativeLayout>(com.seldevo.travel.daily.R.id.rl_lygl_details_top))
        StatusBarHelper.setLightStatusBar(this,true)
        // The back icon only finishes this activity, and no result is set.
        ClickBinder.bind(findViewById<ImageView>(com.seldevo.travel.daily.R.id.iv_lygl_details_back),object :ClickBinder.Callback{
            override fun onClick() {
               finish()
            }
        })

    }

    override fun initData() {
        // A NestedScrollView accepts only one direct child, so the scroll view must be empty when
        // this runs.
        findViewById<NestedScrollView>(com.seldevo.travel.daily.R.id.sv_lygl_details).addView(inflateCityView(city))
        // The frames are looked up after the city view is attached, so ids from the inflated
        // layout can be found. For example, "xian" looks up fy_detail_five, while an unknown name
        // such as "paris" uses fy_detail_one, matching the beijing fallback in inflateCityView.
        when (city) {
            "beijing" -> {
                checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_detail_one), 1)
            }
            "shanghai" -> {
                checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_detail_two), 1)
            }
            "chengdu" -> {
                checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_detail_three), 1)
            }
            "hangzhou" -> {
                checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_detail_four), 1)
            }
            "xian" -> {
                checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_detail_five), 1)
            }
            "chongqing" -> {
                checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_detail_six), 1)
            }
            "bali" -> {
                checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_detail_bali), 1)
            }
            "lundun" -> {
                checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_detail_lundun), 1)
            }
            else -> {
                checkViewGroup(findViewById<FrameLayout>(com.seldevo.travel.daily.R.id.fy_detail_one), 1)
            }
        }
    }

    fun inflateCityView(city: String): View {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        // Inflating with a null root and attachToRoot false drops the layout root's own layout
        // params.
        val view = when (city) {
            "beijing" -> LayoutInflater.from(this)
                .inflate(com.seldevo.travel.daily.R.layout.guide_beijing, null, false)
            "shanghai" -> LayoutInflater.from(this)
                .inflate(com.seldevo.travel.daily.R.layout.guide_shanghai, null, false)
            "chengdu" -> LayoutInflater.from(this)
                .inflate(com.seldevo.travel.daily.R.layout.guide_chengdu, null, false)
            "hangzhou" -> LayoutInflater.from(this)
                .inflate(com.seldevo.travel.daily.R.layout.guide_hangzhou, null, false)
            "xian" -> LayoutInflater.from(this)
                .inflate(com.seldevo.travel.daily.R.layout.guide_xian, null, false)
            "chongqing" -> LayoutInflater.from(this)
                .inflate(com.seldevo.travel.daily.R.layout.guide_chongqing, null, false)
            "bali" -> LayoutInflater.from(this)
                .inflate(com.seldevo.travel.daily.R.layout.guide_bali, null, false)
            "lundun" -> LayoutInflater.from(this)
                .inflate(com.seldevo.travel.daily.R.layout.guide_lundun, null, false)
            else -> LayoutInflater.from(this)
                .inflate(com.seldevo.travel.daily.R.layout.guide_beijing, null, false)
        }
        // Sets the params explicitly because the null-root inflate left none, so the page fills
        // its parent in both directions.
        view.layoutParams = params
        return view
    }
}

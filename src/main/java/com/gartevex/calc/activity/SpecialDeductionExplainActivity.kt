/*
 * Shows a fixed explanation screen titled 专项附加扣除说明, opened from SpecialDeductionActivity; initView
 * styles the top bar and wires the back arrow to finish, while initData does nothing.
 */
package com.gartevex.calc.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.util.dialog.StatusBarHelper
import com.seldevo.travel.daily.R
import com.gartevex.calc.base.BaseActivity

/**
 * The SetTextI18n lint check is suppressed for the whole class, which sets a hard-coded title
 * string.
 */
@SuppressLint("SetTextI18n")
class  SpecialDeductionExplainActivity: BaseActivity() {


    override fun getLayoutId(): Int {
       return R.layout.activity_special_deduction_explain
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        val mTopView: RelativeLayout = findViewById(R.id.rl_top)
        StatusBarHelper.applyTopPadding(this, mTopView)
        StatusBarHelper.setLightMode(this, true)

        findViewById<TextView>(R.id.tv_title).text = "专项附加扣除说明"

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }



    }


}

/*
 * Opens a fixed layout, pads its top bar by the status bar's height, asks for a light status bar,
 * and closes when the back icon is tapped.
 */
package com.bridavex.cgxvdf.iooods

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.permission.dialog.setOnClick
import app.util.home.StatusBarHelper
import com.seldevo.travel.daily.R

/** The home page's second tool entry: a titled page with a back button. */
class ToolDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tool_detail)
        StatusBarHelper.adjustTopPadding(this, findViewById(R.id.rl_top))
        StatusBarHelper.setLightStatusBar(this, true)
        findViewById<View>(R.id.iv_back).setOnClick { finish() }
    }
}

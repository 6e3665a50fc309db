/*
 * Switches the measuring map into mode 1, which goes with the tv_map_cmj view. It selects that
 * view and deselects the other two mode views, then starts a fresh measurement with traffic off
 * and measuring enabled.
 */
package com.bridavex.cgxvdf.rdfgss

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.seldevo.travel.daily.R
import common.util.ui.ToastUtil

class ActivateAreaModeAction(private val activity: MeasureMapActivity) : () -> Unit {
    override fun invoke() {
        activateAreaMode()
    }

    private fun activateAreaMode() {
        activity.setMeasureMode(1)
        activity.findViewById<AppCompatTextView>(R.id.tv_map_cmj).isSelected = true
        activity.findViewById<TextView>(R.id.tv_map_ccd).isSelected = false
        activity.findViewById<TextView>(R.id.tv_map_lk).isSelected = false

        // The old points and overlays are discarded so that points from a previous mode do not mix
        // into the new shape.
        activity.points.clear()
        activity.baiduMap?.clear()
        activity.enableTraffic(false)
        activity.toggleMeasureFor(true)
        ToastUtil.showMessage("测面积开启")
    }
}

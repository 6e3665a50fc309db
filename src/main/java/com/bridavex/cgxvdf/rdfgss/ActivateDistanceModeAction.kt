/*
 * Switches the measuring map into mode 2 and selects the tv_map_ccd view, leaving the other two
 * mode views unselected. It then resets points and overlays, turns traffic off, enables measuring
 * and shows a toast.
 */
package com.bridavex.cgxvdf.rdfgss

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.seldevo.travel.daily.R
import common.util.ui.ToastUtil

class ActivateDistanceModeAction(private val activity: MeasureMapActivity) : () -> Unit {
    override fun invoke() {
        activateDistanceMode()
    }

    private fun activateDistanceMode() {
        activity.setMeasureMode(2)
        activity.findViewById<AppCompatTextView>(R.id.tv_map_cmj).isSelected = false
        activity.findViewById<TextView>(R.id.tv_map_ccd).isSelected = true
        activity.findViewById<TextView>(R.id.tv_map_lk).isSelected = false

        // This reset matches the area action, so each mode switch starts from an empty point list.
        activity.points.clear()
        activity.baiduMap?.clear()
        activity.enableTraffic(false)
        activity.toggleMeasureFor(true)
        ToastUtil.showMessage("测长度开启")
    }

}

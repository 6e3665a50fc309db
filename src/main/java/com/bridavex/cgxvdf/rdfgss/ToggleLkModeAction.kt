/*
 * Toggles mode 3, using the selected state of tv_map_lk as the switch. Turning mode 3 on deselects
 * the other mode views, turns traffic on and disables measuring. Turning it off returns to mode 0
 * with every view deselected and traffic off. Both branches discard points and overlays.
 */
package com.bridavex.cgxvdf.rdfgss

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.seldevo.travel.daily.R

class ToggleLkModeAction(private val activity: MeasureMapActivity) : () -> Unit {
    override fun invoke() {
        toggleLkMode()
    }

    private fun toggleLkMode() {
        // The toggle state lives only in this view's selected flag, which the area and distance
        // actions also clear.
        if(activity.findViewById<TextView>(R.id.tv_map_lk).isSelected) {
            activity.setMeasureMode(0)
            activity.findViewById<AppCompatTextView>(R.id.tv_map_cmj).isSelected = false
            activity.findViewById<TextView>(R.id.tv_map_ccd).isSelected = false
            activity.findViewById<TextView>(R.id.tv_map_lk).isSelected = false

            activity.points.clear()
            activity.baiduMap?.clear()
            activity.enableTraffic(false)
            activity.toggleMeasureFor(false)
        } else {
            activity.setMeasureMode(3)
            activity.findViewById<AppCompatTextView>(R.id.tv_map_cmj).isSelected = false
            activity.findViewById<TextView>(R.id.tv_map_ccd).isSelected = false
            activity.findViewById<TextView>(R.id.tv_map_lk).isSelected = true

            activity.points.clear()
            activity.baiduMap?.clear()
            activity.enableTraffic(true)
            // Both branches pass false, so measuring is disabled in mode 3 as well as in mode 0,
            // whereas modes 1 and 2 pass true.
            activity.toggleMeasureFor(false)
        }
    }

}

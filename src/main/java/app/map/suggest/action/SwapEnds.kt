/*
 * Action that swaps the start and end points of the owner's route, relabels both input fields and
 * replans the route in the current travel mode.
 */
package app.map.suggest.action

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.seldevo.travel.daily.R

import kotlin.jvm.internal.Lambda

import core.function.callback.Action

/**
 * 起点终点交换
 */
class SwapEnds(private val owner: MapNavigationActivity) : Lambda<Any>(0), Action {

    override fun invoke(): Any {
        execute()
        return Unit
    }

    fun execute() {
        // Latitude, longitude and name are swapped as separate triples through temporaries, so
        // each end keeps its own matching coordinates and name.
        val tempLat = owner.endLat
        owner.endLat = owner.startLat
        owner.startLat = tempLat
        val tempLng = owner.endLng
        owner.endLng = owner.startLng
        owner.startLng = tempLng
        val tempName = owner.endName
        owner.endName = owner.startName
        owner.startName = tempName
        // An end whose coordinates exactly equal the current location shows a fixed label instead
        // of its stored name.
        if(owner.startLat == owner.currentLat && owner.startLng == owner.currentLng) {
            (owner.findCachedViewById(R.id.et_map_navigation_start) as TextView).text = "\u6211\u7684\u4f4d\u7f6e"
        } else {
            (owner.findCachedViewById(R.id.et_map_navigation_start) as TextView).text = owner.startName
        }
        if(owner.endLat == owner.currentLat && owner.endLng == owner.currentLng) {
            (owner.findCachedViewById(R.id.et_map_navigation_end) as TextView).text = "\u6211\u7684\u4f4d\u7f6e"
        } else {
            (owner.findCachedViewById(R.id.et_map_navigation_end) as TextView).text = owner.endName
        }
        (owner.findCachedViewById(R.id.ll_map_3tab) as LinearLayout).visibility = View.GONE
        owner.isNavigating = true
        // Replans with the mode set by the last plan action; a mode other than 1, 2 or 3 plans
        // nothing.
        when (owner.navigationMode) {
            1 -> owner.planDrivingRoute()
            2 -> owner.planWalkingRoute()
            3 -> owner.planTransitRoute()
        }
    }
}

/*
 * Action that switches the owning map screen into driving mode, marks it as navigating, hides the
 * three-tab bar and asks the owner to plan a driving route.
 */
package app.map.suggest.action

import android.view.View
import android.widget.LinearLayout

import com.seldevo.travel.daily.R

import kotlin.jvm.internal.Lambda

import core.function.callback.Action

class PlanDrivingRoute(private val owner: MapNavigationActivity) : Lambda<Any>(0), Action {

    override fun invoke(): Any {
        execute()
        return Unit
    }

    fun execute() {
        // Mode 1 makes a later start/end swap replan by driving.
        owner.navigationMode = 1
        owner.isNavigating = true
        (owner.findCachedViewById(R.id.ll_map_3tab) as LinearLayout).visibility = View.GONE
        owner.planDrivingRoute()
    }
}

package app.map.suggest.action

import kotlin.jvm.internal.Lambda

import core.function.callback.Action

class PlanWalkingRoute(private val owner: MapNavigationActivity) : Lambda<Any>(0), Action {

    override fun invoke(): Any {
        execute()
        return Unit
    }

    fun execute() {
        // Mode 2 makes a later start/end swap replan by walking, as mode 1 does for driving.
        owner.navigationMode = 2
        owner.planWalkingRoute()
    }
}

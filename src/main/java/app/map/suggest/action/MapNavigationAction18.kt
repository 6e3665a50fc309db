package app.map.suggest.action

import kotlin.jvm.internal.Lambda

import core.VoidResult
import core.function.callback.Action

class MapNavigationAction18(private val owner: MapNavigationActivity) : Lambda<Any>(0), Action {

    override fun invoke(): Any {
        execute()
        return VoidResult
    }

    fun execute() {
        // navigationMode stays as it was, so a later swap replans by that mode.
        owner.planWalkingRoute()
    }
}

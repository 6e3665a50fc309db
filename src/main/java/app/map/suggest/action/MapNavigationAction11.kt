package app.map.suggest.action

import kotlin.jvm.internal.Lambda

import core.function.callback.Action

object MapNavigationAction11 : Lambda<Any>(0), Action {

    /**
     * Runs execute, which does nothing, and always returns Unit.
     */
    override fun invoke(): Any {
        execute()
        return Unit
    }

    fun execute() {
    }
}

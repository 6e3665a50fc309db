/*
 * A no-op action object: invoking it runs an empty execute and returns Unit.
 */
package app.map.suggest.action

import kotlin.jvm.internal.Lambda

import core.function.callback.Action

object MapNavigationAction10 : Lambda<Any>(0), Action {

    override fun invoke(): Any {
        execute()
        return Unit
    }

    fun execute() {
    }
}

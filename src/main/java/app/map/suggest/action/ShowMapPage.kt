/*
 * Action that sets the owner's page index to 1 and tells the owner to update its page display.
 */
package app.map.suggest.action

import kotlin.jvm.internal.Lambda

import core.function.callback.Action

class ShowMapPage(private val owner: MapNavigationActivity) : Lambda<Any>(0), Action {

    override fun invoke(): Any {
        execute()
        return Unit
    }

    fun execute() {
        owner.pageIndex = 1
        owner.updatePageIndex(1)
    }
}

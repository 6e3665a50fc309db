/*
 * Callable action that sets both location mode and tab state to 2.
 */
package app.map.suggest.action

class SetTabsToTwo(private val page: MapSuggestPage) : () -> Unit {
    override fun invoke() = set()

    private fun set() {
        page.setLocationMode(2)
        page.setTabState(2)
    }
}

/*
 * Callable action that sets both location mode and tab state to 0.
 */
package app.map.suggest.action

class ResetTabs(private val page: MapSuggestPage) : () -> Unit {
    override fun invoke() = reset()

    private fun reset() {
        page.setLocationMode(0)
        page.setTabState(0)
    }
}

/*
 * Callable action that delegates straight to the page's resetView method.
 */
package app.map.suggest.action

class RefreshView(private val page: MapSuggestPage) : () -> Unit {
    override fun invoke() = refresh()

    private fun refresh() = page.resetView()
}

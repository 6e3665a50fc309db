/*
 * Wraps the page's suggestion clearing as a no-argument callable action.
 */
package app.map.suggest.action

class ClearSuggestions(private val page: MapSuggestPage) : () -> Unit {
    override fun invoke() = clear()

    private fun clear() = page.clearSuggestions()
}

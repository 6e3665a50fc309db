/*
 * Callable action that applies the suggestion at a fixed adapter position as the end point in
 * search mode 2, otherwise as the start point, then refreshes the map.
 */
package app.map.suggest.action

import app.map.suggest.action.action.SuggestionHandler

class SelectSuggestion(private val page: MapSuggestPage, private val position: Int) : () -> Unit {
    override fun invoke() = select()

    private fun select() {
        // A missing adapter or missing data makes info null, so the action does nothing.
        val info = page.getSuggestAdapter()?.data?.get(position)
        info?.let {
            SuggestionHandler.handleSuggestion(it)
            if (page.getSearchMode() == 2) {
                page.setEndLatitude(it.pt.latitude)
                page.setEndLongitude(it.pt.longitude)
                page.setEndAddress(it.address)
            } else {
                page.setStartLatitude(it.pt.latitude)
                page.setStartLongitude(it.pt.longitude)
                page.setStartAddress(it.address)
            }
            page.refreshMap()
        }
    }
}

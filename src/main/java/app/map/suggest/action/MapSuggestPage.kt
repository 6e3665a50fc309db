/*
 * The route screen as the suggestion callbacks reach it: view lookup, list control, search, tab
 * and location modes, and setters for both ends.
 */
package app.map.suggest.action

import android.view.View
import app.map.suggest.action.adapter.SuggestionAdapter

/** The route screen as the suggestion callbacks see it (MapNavigationActivity). */
interface MapSuggestPage {
    fun <T : View> findViewById(id: Int): T
    fun clearSuggestions()
    fun resetView()
    fun setLocationMode(mode: Int)
    fun setTabState(state: Int)
    fun setSearchMode(mode: Int)
    fun getSearchMode(): Int
    fun getSuggestAdapter(): SuggestionAdapter?
    fun setStartLatitude(latitude: Double)
    fun setStartLongitude(longitude: Double)
    fun setStartAddress(address: String?)
    fun setEndLatitude(latitude: Double)
    fun setEndLongitude(longitude: Double)
    fun setEndAddress(address: String?)
    fun refreshMap()
}

package app.map.suggest.action.action

import com.baidu.mapapi.search.sug.SuggestionResult

/** A chosen suggestion goes into the search history. */
object SuggestionHandler {
    fun handleSuggestion(info: SuggestionResult.SuggestionInfo) = SearchHistory.addAddress(info)
}

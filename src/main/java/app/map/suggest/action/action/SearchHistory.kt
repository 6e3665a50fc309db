/*
 * Keeps a history of map search suggestions as one Gson-serialized JSON list under a single
 * preference key. Reads rebuild the whole list, and addAddress appends to it and writes it all
 * back through saveAddresses, so each change rewrites the full stored list.
 */
package app.map.suggest.action.action

import com.baidu.mapapi.search.sug.SuggestionResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.storage.suggest.AppPrefs

object SearchHistory {


    @JvmStatic
    fun getAddresses(): ArrayList<SuggestionResult.SuggestionInfo> {
        val json = AppPrefs.getString( "map_search_address" )
        if (json == null || json.isEmpty()) {
            return arrayListOf()
        }
        // The TypeToken keeps the generic element type, so Gson builds SuggestionInfo objects
        // rather than plain maps.
        val type = object : TypeToken<List<SuggestionResult.SuggestionInfo?>?>() {
        }.type
        return Gson().fromJson(json, type)
    }

    fun saveAddresses(addresses: List<SuggestionResult.SuggestionInfo>){
        // An empty list is stored as an empty string, which getAddresses reads back as an empty
        // list.
        val json = if (addresses.isEmpty()) {
            ""
        } else {
            Gson().toJson(addresses)
        }
        AppPrefs.putString("map_search_address", json)
    }


    fun addAddress(item: SuggestionResult.SuggestionInfo){
        val addresses = getAddresses()
        // Skip entries whose address is already stored
        addresses.find { it.address == item.address }?.let {
            return
        }
        // Keep at most 10 entries, dropping the oldest first
        if (addresses.size >= 10) {
            addresses.removeAt(0)
        }
        addresses.add(item)
        saveAddresses(addresses)
    }

}

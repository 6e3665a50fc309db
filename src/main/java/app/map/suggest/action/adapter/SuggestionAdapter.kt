/*
 * Binds suggestion entries into list rows, showing the key as the name with the address beneath
 * it. Taps on the setupTxt view are reported as child clicks.
 */
package app.map.suggest.action.adapter

import com.baidu.mapapi.search.sug.SuggestionResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SuggestionAdapter : BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder>(R.layout.service_disable_list_item2) {
    init {
        // Registering the id lets BaseQuickAdapter pass taps on that view to the child click
        // listener.
        addChildClickViewIds(R.id.setupTxt)
    }

    override fun convert(holder: BaseViewHolder, item: SuggestionResult.SuggestionInfo) {
        holder.setText(R.id.nameTxt, item.key )
        val address = item.address
        // Fall back to the suggestion key when no address is available
        holder.setText(R.id.addressTxt, if (address.isEmpty()) item.key else address)
    }
}

/*
 * Binds each WeatherBean to the shared item_picker_icon cell, setting its icon resource and name
 * text; BaseQuickAdapter calls convert for every row it shows.
 */
package app.picker.dialog.ui.adapter

import com.bridavex.cgxvdf.tughfh.pppwew.WeatherBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevo.travel.daily.R

/** Grid cells of the weather picker: icon and name. */
class WeatherAdapter : BaseQuickAdapter<WeatherBean, BaseViewHolder>(R.layout.item_picker_icon) {
    override fun convert(holder: BaseViewHolder, item: WeatherBean) {
        holder.setImageResource(R.id.iv_picker_icon, item.iconId).setText(R.id.tv_picker_name, item.name)
    }
}

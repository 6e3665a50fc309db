package app.picker.dialog.ui.adapter

import com.bridavex.cgxvdf.tughfh.pppwew.DIALYLE
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevo.travel.daily.R

/** Grid cells of the weather picker: icon and name. */
class WeatherAdapter : BaseQuickAdapter<DIALYLE, BaseViewHolder>(R.layout.item_picker_icon) {
    override fun convert(holder: BaseViewHolder, item: DIALYLE) {
        holder.setImageResource(R.id.iv_picker_icon, item.iconId).setText(R.id.tv_picker_name, item.name)
    }
}

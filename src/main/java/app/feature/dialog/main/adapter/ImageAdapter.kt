/*
 * Binds each ImageSelectBean to an item_image_select cell showing its iconId as the image; the two
 * wrapper methods pass a list and a tap listener straight to the base adapter.
 */
package app.feature.dialog.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.data.model.bean.ImageSelectBean
import com.seldevo.travel.daily.R

/** Grid cells of the diary image choice. */
class ImageAdapter : BaseQuickAdapter<ImageSelectBean, BaseViewHolder>(R.layout.item_image_select) {

    /** Shows [list] (setNewData). */
    fun ያኖኖኖድድኖ(list: MutableList<ImageSelectBean>) = setNewData(list)

    /** Tap on a cell (setOnItemClickListener). */
    fun ሮድያድያኖኖያ(listener: OnItemClickListener) = setOnItemClickListener(listener)

    /**
     * The base adapter calls this per bound row; only the icon is set.
     */
    override fun convert(holder: BaseViewHolder, item: ImageSelectBean) {
        holder.setImageResource(R.id.iv_image_select, item.iconId)
    }
}

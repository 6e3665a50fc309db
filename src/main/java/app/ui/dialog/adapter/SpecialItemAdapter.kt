/*
 * Binds SpecialItems to item_special rows, showing the name, a monthly amount and a checkbox. Two
 * methods pass new lists and item-click listeners straight to the base adapter.
 */
package app.ui.dialog.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gartevex.calc.activity.SpecialItem
import com.seldevo.travel.daily.R

/** Rows of the special deductions: name, monthly amount, selected. */
class SpecialItemAdapter : BaseQuickAdapter<SpecialItem, BaseViewHolder>(R.layout.item_special) {

    /** Shows [list] (setNewData). */
    fun ያኖኖኖድድኖ(list: MutableList<SpecialItem>) = setNewData(list)

    /** Tap on a row (setOnItemClickListener). */
    fun ሮድያድያኖኖያ(listener: OnItemClickListener) = setOnItemClickListener(listener)

    override fun convert(holder: BaseViewHolder, item: SpecialItem) {
        // The amount's own string form is followed by 元/月, with no number formatting.
        holder.setText(R.id.tv_special_name, item.name).setText(R.id.tv_special_amount, "${item.amount}元/月")
        // isChecked is set on every bind, because a recycled row would otherwise keep the previous
        // item's check state.
        holder.getView<CheckBox>(R.id.cb_special).isChecked = item.isSelected
    }
}

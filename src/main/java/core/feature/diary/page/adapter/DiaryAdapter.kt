package core.feature.diary.page.adapter

import com.bridavex.cgxvdf.tughfh.pppwew.DiaryEntry
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.seldevo.travel.daily.R

/** One row per diary of the chosen day: title and content. */
class DiaryAdapter : BaseQuickAdapter<DiaryEntry, BaseViewHolder>(R.layout.item_diary) {
    override fun convert(holder: BaseViewHolder, item: DiaryEntry) {
        holder.setText(R.id.tv_diary_title, item.title).setText(R.id.tv_diary_content, item.content)
    }
}

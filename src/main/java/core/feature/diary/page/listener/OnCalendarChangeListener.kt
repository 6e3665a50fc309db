package core.feature.diary.page.listener

import app.module.core.diary.callback.DiaryActionListener

/** The calendar's name for the diary editor's listener: onStatusChanged receives what onAction is told. */
interface OnCalendarChangeListener : DiaryActionListener {
    fun onStatusChanged(status: String)
    override fun onAction(action: String) = onStatusChanged(action)
}

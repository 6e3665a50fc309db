package app.module.core.diary.callback

/** Told "add" or "delete" when the diary editor saves or removes a diary. */
interface DiaryActionListener {
    fun onAction(action: String)
}

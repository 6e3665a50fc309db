package app.module.core.diary.dialog

import android.app.Activity
import com.bridavex.cgxvdf.tughfh.pppwew.ImageBean
import com.common.data.model.bean.ImageSelectBean

// The diary editor's names for the existing picker, image, exit and options dialogs.

class EmotionPickerDialog(activity: Activity) : app.picker.dialog.ui.picker.EmotionPickerDialog(activity) {
    interface Listener : OnSelectedListener
}

class WeatherPickerDialog(activity: Activity) : app.picker.dialog.ui.picker.WeatherPickerDialog(activity) {
    interface Listener : OnSelectedListener
}

class ImageSelectDialog(activity: Activity) : app.feature.dialog.main.main.ImageSelectDialog(activity) {
    interface Listener {
        fun onSelected(bean: ImageBean)
    }

    fun setListener(listener: Listener) = setListener(object : OnImageSelectedListener {
        override fun onImageSelected(imageSelectBean: ImageSelectBean) = listener.onSelected(imageSelectBean)
    })
}

class ExitConfirmDialog(activity: Activity) : app.feature.dialog.main.main.ExitConfirmDialog(activity) {
    interface Listener : OnConfirmListener
}

/** A wrapper, not a subclass: the dialog's own `listener` would shadow the editor's inside its apply block. */
class OptionsDialog(activity: Activity) {
    interface Listener : app.picker.dialog.ui.picker.OptionsDialog.Listener

    private val dialog = app.picker.dialog.ui.picker.OptionsDialog(activity)
    fun setListener(listener: Listener) { dialog.listener = listener }
    fun show() = dialog.show()
}

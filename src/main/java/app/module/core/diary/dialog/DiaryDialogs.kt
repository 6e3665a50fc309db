package app.module.core.diary.dialog

import android.app.Activity
import com.bridavex.cgxvdf.tughfh.pppwew.ImageBean
import com.common.data.model.bean.ImageSelectBean

// The diary editor's names for the existing picker, image, exit and options dialogs.

class EmotionPickerDialog(activity: Activity) {
    interface Listener : app.picker.dialog.ui.picker.EmotionPickerDialog.Handler2

    private val dialog = app.picker.dialog.ui.picker.EmotionPickerDialog(activity)
    fun setListener(listener: Listener) = dialog.setListener(listener)
    fun show() = dialog.show()
}

class WeatherPickerDialog(activity: Activity) {
    interface Listener : app.picker.dialog.ui.picker.WeatherPickerDialog.Handler2

    private val dialog = app.picker.dialog.ui.picker.WeatherPickerDialog(activity)
    fun setListener(listener: Listener) = dialog.setListener(listener)
    fun show() = dialog.show()
}

class ImageSelectDialog(activity: Activity) {
    interface Listener {
        fun onSelected(bean: ImageBean)
    }

    private val dialog = app.feature.dialog.main.main.ImageSelectDialog(activity)
    fun setListener(listener: Listener) = dialog.setListener(object : app.feature.dialog.main.main.ImageSelectDialog.Handler2 {
        override fun onImageSelected(imageSelectBean: ImageSelectBean) = listener.onSelected(imageSelectBean)
    })
    fun show() = dialog.show()
}

class ExitConfirmDialog(activity: Activity) {
    interface Listener : app.feature.dialog.main.main.ExitConfirmDialog.Handler2

    private val dialog = app.feature.dialog.main.main.ExitConfirmDialog(activity)
    fun setListener(listener: Listener) = dialog.setListener(listener)
    fun show() = dialog.show()
}

class OptionsDialog(activity: Activity) {
    interface Listener : app.picker.dialog.ui.picker.OptionsDialog.Listener

    private val dialog = app.picker.dialog.ui.picker.OptionsDialog(activity)
    fun setListener(listener: Listener) { dialog.listener = listener }
    fun show() = dialog.show()
}

package common.utils.core

import android.app.Activity
import android.view.WindowManager

/** The navigation screens' names for the preference and status-bar helpers. */
object AppPrefs {
    @JvmStatic
    fun put(key: String, value: Any?) = app.util.prefs.AppPrefs.put(key, value)
}

class StatusBarHelper {
    /** Dark status-bar icons when [dark] is true. */
    fun show(activity: Activity, dark: Boolean) = app.util.home.StatusBarHelper.setLightStatusBar(activity, dark)

    companion object {
        @JvmField
        val instance = StatusBarHelper()
    }
}

/** Keeps the screen on while a navigation screen is showing. */
class WeatherPickerDialog {
    fun show(activity: Activity) = activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    companion object {
        private val instance = WeatherPickerDialog()

        @JvmStatic
        fun getInstance() = instance
    }
}

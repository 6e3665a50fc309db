package common.utils.core

import android.app.Activity
import android.view.WindowManager

/** The navigation screens' names for the preference and status-bar helpers. */
object AppPrefs {
    @JvmStatic
    fun put(key: String, value: Any?) = app.util.prefs.AppPrefs.put(key, value)
}

class StatusBarHelper {
    /** Dark status-bar icons when [light] is true. */
    fun setLightStatusBar(activity: Activity, light: Boolean) = app.util.home.StatusBarHelper.setLightStatusBar(activity, light)

    companion object {
        @JvmField
        val instance = StatusBarHelper()
    }
}

/** Keeps the screen on while a navigation screen is showing. */
class ScreenOnHelper {
    fun keepScreenOn(activity: Activity) = activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    companion object {
        private val instance = ScreenOnHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}

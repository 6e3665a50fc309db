package core.common.kit

import android.app.Activity
import android.view.View
import app.permission.dialog.setOnClick
import app.permission.dialog.toast
import com.dyfhdd.vnbhgf.AppContext

/** The measuring map's names for the click, status-bar, size, preference and toast helpers. */
object ClickHelper {
    abstract class ClickAction {
        abstract fun run()
    }

    fun setListener(view: View, action: ClickAction) = view.setOnClick { action.run() }

    fun setListenerLk(view: View, action: ClickAction) = setListener(view, action)
}

object StatusBarHelper {
    /** Dark status-bar icons when [dark] is true. */
    fun setDarkMode(activity: Activity, dark: Boolean) = app.util.home.StatusBarHelper.setLightStatusBar(activity, dark)
}

fun dp2px(dp: Float): Int = (dp * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt()

fun getBooleanPref(key: String): Boolean = app.util.prefs.AppPrefs.getBoolean(key)

fun putPref(key: String, value: Any?) = app.util.prefs.AppPrefs.put(key, value)

fun showToast(text: String) = toast(text)

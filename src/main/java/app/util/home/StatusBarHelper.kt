package app.util.home

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

/** The one status-bar helper: the other status-bar names delegate here. */
object StatusBarHelper {

    /** Adds the status bar's height to the top padding of [view], so a top bar sits below it. */
    @JvmStatic
    fun adjustTopPadding(activity: Activity, view: View?) {
        view ?: return
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }

    /** Dark status-bar icons on a light background when [light] is true. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }
}

/*
 * Three stateless objects that forward to the app's shared helpers: preference writes, the
 * ad-container check and the permission gate, click binding, and status-bar padding and colour.
 */
package core.common.util

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.permission.dialog.checkViewGroup
import app.permission.dialog.invokeOnResult
import app.permission.dialog.setOnClick

/** The diary calendar's names for the preference, ad-slot, gate, click and status-bar helpers. */
object AdLoader {
    fun saveValue(key: String, value: Any?) = app.util.prefs.AppPrefs.put(key, value)
    fun loadAd(activity: Activity, container: FrameLayout) = activity.checkViewGroup(container)
    fun withPermission(activity: Activity, block: () -> Unit) = activity.invokeOnResult(block)
}

object ClickHelper {
    interface OnClickCallback {
        fun onClick()
    }

    /**
     * explain binds the callback as the view's click action through setOnClick.
     */
    fun explain(view: View, callback: OnClickCallback) = view.setOnClick { callback.onClick() }
}

object StatusBarHelper {
    fun setStatusBarPadding(activity: Activity, view: View?) = app.util.home.StatusBarHelper.adjustTopPadding(activity, view)
    fun setLightStatusBar(activity: Activity, light: Boolean) = app.util.home.StatusBarHelper.setLightStatusBar(activity, light)
}

/*
 * Java-static aliases that forward to app.util.home.StatusBarHelper; each applyTo call adds the
 * status-bar height again.
 */
package app.utils.dialog

import android.app.Activity
import android.view.View

object StatusBarHelper {
    @JvmStatic
    fun applyTo(activity: Activity, view: View?) = app.util.home.StatusBarHelper.adjustTopPadding(activity, view)

    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) = app.util.home.StatusBarHelper.setLightStatusBar(activity, light)
}

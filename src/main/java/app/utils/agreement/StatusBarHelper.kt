/*
 * Java-static aliases under the agreement package; both forward directly to
 * app.util.home.StatusBarHelper.
 */
package app.utils.agreement

import android.app.Activity
import android.view.View

object StatusBarHelper {
    @JvmStatic
    fun setTopLayout(activity: Activity, view: View?) = app.util.home.StatusBarHelper.adjustTopPadding(activity, view)

    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) = app.util.home.StatusBarHelper.setLightStatusBar(activity, light)
}

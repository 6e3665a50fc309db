/*
 * Java-callable static forwarders that pass the status-bar padding and light-bar calls to
 * app.util.home.StatusBarHelper with the same arguments.
 */
package com.common.util

import android.app.Activity
import android.view.View

object StatusBarHelper {
    @JvmStatic
    fun applyStatusBarPadding(activity: Activity, view: View?) = app.util.home.StatusBarHelper.adjustTopPadding(activity, view)

    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) = app.util.home.StatusBarHelper.setLightStatusBar(activity, light)
}

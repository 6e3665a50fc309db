/*
 * Groups thin forwarding objects for the diary editor: the preference, click-binding and
 * status-bar objects delegate to the app.util and app.permission helpers.
 */
package app.utils.core

import android.app.Activity
import android.view.View
import app.permission.dialog.setOnClick

/** The diary editor's names for the preference, click, status-bar and text helpers. */
object AppPrefs {
    fun put(key: String, value: Any?) = app.util.prefs.AppPrefs.put(key, value)
    /**
     * Reads an Int, returning 0 when the key is absent.
     */
    fun get(key: String): Int = app.util.prefs.AppPrefs.getInt(key)
}

object ClickBinder {
    interface Callback {
        fun onClick()
    }

    fun bind(view: View, callback: Callback) = view.setOnClick { callback.onClick() }
}

object StatusBarHelper {
    fun adjustPadding(activity: Activity, view: View?) = app.util.home.StatusBarHelper.adjustTopPadding(activity, view)
    /**
     * dark is passed as the light-status-bar flag: true gives dark icons on a light bar.
     */
    fun setDarkStatusIcons(activity: Activity, dark: Boolean) = app.util.home.StatusBarHelper.setLightStatusBar(activity, dark)
}

typealias StringHelper = com.common.util.StringUtil

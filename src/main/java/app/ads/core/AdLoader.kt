package app.ads.core

import android.app.Activity
import android.widget.FrameLayout
import app.permission.dialog.checkViewGroup
import app.permission.dialog.invokeOnActivity
import app.permission.dialog.invokeOnResult

/** The diary editor's names for the ad slot and the gates before an action. */
object AdLoader {
    fun load(activity: Activity, container: FrameLayout) = activity.checkViewGroup(container)
    fun runChecked(activity: Activity, block: () -> Unit) = activity.invokeOnResult(block)
    fun requestPermission(activity: Activity, block: () -> Unit) = activity.invokeOnActivity(block)
}

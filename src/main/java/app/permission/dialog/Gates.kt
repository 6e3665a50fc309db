package app.permission.dialog

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

/** The ad slot in its plain form: see Activity.checkViewGroup. */
fun checkViewGroup(activity: Activity, viewGroup: ViewGroup, flag: Int) = activity.checkViewGroup(viewGroup, flag)

fun loadAd(activity: Activity, container: FrameLayout) = activity.checkViewGroup(container, 1)

/** Runs [block] once the location permissions are granted (asking for them if needed). */
fun FragmentActivity.withLocationPermission(block: () -> Unit) = checkNewPermission(locationPermissions, 0, block)

fun FragmentActivity.withPermission(block: () -> Unit) = withLocationPermission(block)

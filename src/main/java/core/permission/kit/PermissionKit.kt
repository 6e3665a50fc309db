/*
 * Top-level functions that forward to the shared permission helpers: run a block behind the gate,
 * read or check the location permissions, request a set with a type code, and attach the ad slot
 * to a layout.
 */
package core.permission.kit

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.permission.dialog.allPermissionsGranted
import app.permission.dialog.checkNewPermission
import app.permission.dialog.checkViewGroup
import app.permission.dialog.invokeOnResult
import app.permission.dialog.locationPermissions

// The measuring map's names for the permission gate, the location permissions and the ad slot.

fun checkAndRun(activity: Activity, block: () -> Unit) = activity.invokeOnResult(block)

fun getLocationPermissions(): Array<String> = locationPermissions

fun hasPermissions(vararg permissions: String): Boolean = allPermissionsGranted(*permissions)

/**
 * The activity must be a FragmentActivity, or the cast throws.
 */
fun requestPermission(activity: Activity, permissions: Array<String>, type: Int, onGranted: () -> Unit) =
    (activity as FragmentActivity).checkNewPermission(permissions, type, onGranted)

/**
 * The layout's context must be an Activity, or the cast throws.
 */
fun showPermissionTip(layout: FrameLayout) = (layout.context as Activity).checkViewGroup(layout)

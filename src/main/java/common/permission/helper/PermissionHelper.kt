package common.permission.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.permission.dialog.checkNewPermission
import app.permission.dialog.locationPermissions

/** Runs the block once the location permissions are granted. */
object PermissionHelper {
    fun withLocationPermission(activity: Activity, block: () -> Unit) =
        (activity as FragmentActivity).checkNewPermission(locationPermissions, 0, block)
}

/*
 * Wraps the Activity Result API for one multiple-permission request. Callers first set the
 * permission names, then request, and get back one Result that says whether every name was
 * granted.
 */
package app.permission.dialog

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

/** Asks the system for a set of permissions and reports whether all were granted. */
class PermissionRequest(private val activity: FragmentActivity) {

    class Result(val granted: Boolean)

    private var permissions = arrayOf<String>()

    fun setPermissionRequests(vararg permissions: String): PermissionRequest {
        this.permissions = arrayOf(*permissions)
        return this
    }

    fun requestPermissions(callback: (Result) -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Each call registers under a fresh key from the shared counter, so two requests never
        // share a registration, and the launcher unregisters itself once its result arrives.
        launcher = activity.activityResultRegistry.register("permission_request_" + count++, ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            // An empty result map counts as not granted, even though all() on it would be true.
            callback(Result(it.isNotEmpty() && it.values.all { granted -> granted }))
        }
        launcher.launch(permissions)
    }

    private companion object {
        var count = 0
    }
}

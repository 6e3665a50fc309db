/*
 * Exposes setOnClick to Java as a static bind that takes a Callback interface.
 */
package app.util.dialog

import android.view.View
import app.permission.dialog.setOnClick

object ClickBinder {
    interface Callback {
        fun onClick()
    }

    @JvmStatic
    fun bind(view: View, callback: Callback) = view.setOnClick { callback.onClick() }
}

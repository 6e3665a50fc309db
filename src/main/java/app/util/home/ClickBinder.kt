package app.util.home

import android.view.View
import app.permission.dialog.setOnClick

/** Click binding under the home tab's name. */
object ClickBinder {
    interface OnClickCallback {
        fun onClick()
    }

    fun bindClick(view: View, callback: OnClickCallback) = view.setOnClick { callback.onClick() }
}

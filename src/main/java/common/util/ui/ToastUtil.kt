package common.util.ui

import app.permission.dialog.toast

/** The measuring actions' names for the toast helper. */
object ToastUtil {
    fun showMessage(text: String) = toast(text)
    fun showToast(text: String) = toast(text)
}

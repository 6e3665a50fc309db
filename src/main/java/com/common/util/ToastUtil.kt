/*
 * A static entry point for Java code that forwards a message to toast.
 */
package com.common.util

object ToastUtil {
    @JvmStatic
    fun showToast(msg: String) = app.permission.dialog.toast(msg)
}

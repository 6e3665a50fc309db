/*
 * Gives Java callers the mobile-number check as a static method by delegating to isMobileNumber.
 */
package com.base.util

object PhoneUtil {
    @JvmStatic
    fun isMobileNumber(mobile: String?): Boolean = app.permission.dialog.isMobileNumber(mobile)
}

/*
 * Reads the versionName of this app's own package through the application context.
 */
package com.common.util

import com.dyfhdd.vnbhgf.AppContext

object AppInfoUtil {
    /** The app's versionName. */
    @JvmStatic
    fun getAppVersion(): String? = AppContext.getContext().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
}

package com.common.util

import com.dyfhdd.vnbhgf.DIALYIG

object AppInfoUtil {
    /** The app's versionName. */
    @JvmStatic
    fun getAppVersion(): String? = DIALYIG.getContext().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName }
}

/*
 * Reads the ANDROID_ID secure setting through the application context's content resolver.
 */
package com.common.util

import android.provider.Settings
import com.dyfhdd.vnbhgf.AppContext

object DeviceUtil {
    /** The device's ANDROID_ID. */
    @JvmStatic
    fun getDeviceId(): String? = Settings.Secure.getString(AppContext.getContext().contentResolver, Settings.Secure.ANDROID_ID)
}

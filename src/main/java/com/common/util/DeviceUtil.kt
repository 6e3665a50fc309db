package com.common.util

import android.provider.Settings
import com.dyfhdd.vnbhgf.DIALYIG

object DeviceUtil {
    /** The device's ANDROID_ID. */
    @JvmStatic
    fun getDeviceId(): String? = Settings.Secure.getString(DIALYIG.getContext().contentResolver, Settings.Secure.ANDROID_ID)
}

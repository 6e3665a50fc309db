/*
 * Guards ReportCurrentLocationAction2 in the same way: that action runs under a
 * location-permission request only when the navigation manager is initialised and both location
 * and address are set.
 */
package com.bridavex.cgxvdf.rdfgss

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import common.permission.helper.PermissionHelper
import common.util.ui.ToastUtil

class ReportLocationIfReadyAction2(private val activity: MeasureMapActivity) : () -> Unit {
    override fun invoke() {
        reportLocationIfReady()
    }

    private fun reportLocationIfReady() {
        // If the manager is not initialised, or if location or address is null, the launch is
        // skipped.
        if (BaiduNaviManagerFactory.getBaiduNaviManager()
                .isInited && activity.location != null && activity.address != null
        ) {
            PermissionHelper.withLocationPermission(activity, ReportCurrentLocationAction2(activity))
        } else {
            // When GPS is off, the user gets a toast and the city picker. When GPS is on, locating
            // starts instead, and nothing is launched on this call.
            if (!activity.isGpsEnabledFor()) {
                ToastUtil.showToast("请打开系统定位开关")
                activity.showCityPickerFor()
            } else {
                activity.startLocatingFor()
            }
        }
    }
}

/*
 * Centres the map on the user once a location and an address are known. Without them, it opens the
 * city picker if GPS is off, or starts locating if GPS is on.
 */
package com.bridavex.cgxvdf.rdfgss

import common.permission.helper.PermissionHelper

class LocateMeAction(private val activity: MeasureMapActivity) : () -> Unit {
    override fun invoke() {
        locateMe()
    }

    private fun locateMe() {
        if (activity.location == null || activity.address == null) {
            if(!activity.isGpsEnabledFor()) {
                activity.showCityPickerFor()
            } else {
                activity.startLocatingFor()
            }
        } else {
            // ShowMyLocationAction runs only after location permission is granted, and it reads
            // the activity's current coordinates.
            PermissionHelper.withLocationPermission(activity, ShowMyLocationAction(activity))
        }
    }
}

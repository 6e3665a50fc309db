/*
 * Opens MapEntryActivity through ActivityStarter and passes the activity's location, city and
 * address as extras under the keys currentLocation, city and addrStr.
 */
package com.bridavex.cgxvdf.rdfgss

import navigation.core.internal.launch.ActivityStarter

class ReportCurrentLocationAction(private val activity: MeasureMapActivity) : () -> Unit {
    override fun invoke() {
        reportCurrentLocation()
    }

    private fun reportCurrentLocation() {
        // The values are read at the moment of the call, and the array is typed Any? so that null
        // values can be passed.
        ActivityStarter.startActivity(
            activity, MapEntryActivity::class.java, arrayOf<Pair<String, Any?>>(
                Pair("currentLocation", activity.location),
                Pair("city", activity.city), Pair("addrStr", activity.address)
            )
        )
    }
}

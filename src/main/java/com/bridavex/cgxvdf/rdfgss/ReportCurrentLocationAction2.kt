/*
 * Starts MapEntryActivity with three extras taken from the activity: location as currentLocation,
 * city as city and address as addrStr.
 */
package com.bridavex.cgxvdf.rdfgss

import navigation.core.internal.launch.ActivityStarter

class ReportCurrentLocationAction2(private val activity: MeasureMapActivity) : () -> Unit {
    override fun invoke() {
        reportCurrentLocation()
    }

    private fun reportCurrentLocation() {
        // Each value is read when the action runs, and the Any? element type lets a null city or
        // location through.
        ActivityStarter.startActivity(
            activity, MapEntryActivity::class.java, arrayOf<Pair<String, Any?>>(
                Pair("currentLocation", activity.location),
                Pair("city", activity.city), Pair("addrStr", activity.address)
            )
        )
    }
}

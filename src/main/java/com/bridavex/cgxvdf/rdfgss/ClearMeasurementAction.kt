/*
 * Restarts the current measurement without changing the mode or the selected views: points and
 * overlays are dropped, and measuring stays on.
 */
package com.bridavex.cgxvdf.rdfgss

class ClearMeasurementAction(private val activity: MeasureMapActivity) : () -> Unit {
    override fun invoke() {
        clearMeasurement()
    }

    private fun clearMeasurement() {
        activity.points.clear()
        activity.baiduMap?.clear()
        activity.enableTraffic(false)
        activity.toggleMeasureFor(true)
    }
}

/*
 * Shows the user's position on the Baidu map and moves the camera there. It builds MyLocationData
 * from the activity's accuracy radius and current coordinates, stores that data on the activity,
 * hands it to the map, and then centres the view at zoom 18.
 */
package com.bridavex.cgxvdf.rdfgss

import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng

class ShowMyLocationAction(private val activity: MeasureMapActivity) : () -> Unit {
    override fun invoke() {
        showMyLocation()
    }

    private fun showMyLocation() {
        activity.locationData = MyLocationData.Builder()
            .accuracy(activity.accuracyRadius)
            .latitude(activity.currentLatitude)
            .longitude(activity.currentLongitude).build()
        // The !! means baiduMap must already exist when this runs, or the call throws.
        activity.baiduMap!!.setMyLocationData(activity.locationData)
        val center = LatLng(activity.currentLatitude, activity.currentLongitude)
        val builder = MapStatus.Builder()
        // animateMapStatus moves the map gradually to this centre and zoom, rather than jumping
        // there.
        builder.target(center).zoom(18.0f)
        activity.baiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }
}

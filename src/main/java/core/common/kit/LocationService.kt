/*
 * One shared instance holds at most one location client at a time. start replaces any running
 * client with a new one that reports every second, turns each callback into a LocationInfo, stores
 * it and notifies the Observers. Observers read locationInfo after the notification, because
 * notifyObservers passes no argument.
 */
package core.common.kit

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.dyfhdd.vnbhgf.AppContext
import com.location.bean.LocationInfo
import java.util.Observable
import java.util.Observer

/** Locates through the location client and tells its observers each result; state 1 is a GPS fix. */
class LocationService private constructor() : Observable() {
    var locationInfo = LocationInfo()
        private set
    private var client: LocationClient? = null

    fun observeLocation(observer: Observer) = addObserver(observer)

    /** (Re)starts locating; a fix carries the address, or "" where none is known. */
    fun start() {
        client?.stop()
        client = LocationClient(AppContext.getContext()).apply {
            // A scanSpan of 1000 asks for a result every 1000 ms; bd09ll sets the coordinate
            // system of the returned latitude and longitude.
            locOption = LocationClientOption().apply { isOpenGps = true; coorType = "bd09ll"; scanSpan = 1000; setIsNeedAddress(true) }
            registerLocationListener(object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation) {
                    // A result of any other type, such as a network fix, is stored as state 0 with
                    // all other fields null.
                    locationInfo = if (location.locType == BDLocation.TypeGpsLocation) LocationInfo(1, location.latitude,
                        location.longitude, location.addrStr ?: "", location.city, location.radius) else LocationInfo(0)
                    setChanged()
                    notifyObservers()
                }
            })
            start()
        }
    }

    fun stop() {
        client?.stop()
        client = null
    }

    companion object {
        private val instance = LocationService()

        @JvmStatic
        fun getInstance() = instance
    }
}

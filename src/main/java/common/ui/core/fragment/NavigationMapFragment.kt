/*
 * Builds a MapView in code inside the inflated layout, centres it on the location from the
 * arguments, and starts MapNavigationActivity with that same location and city. The map is kept in
 * a field so that onResume, onPause and onDestroyView can forward each lifecycle step to it.
 */
package common.ui.core.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.map.suggest.action.MapNavigationActivity
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.seldevo.travel.daily.R

/**
 * The navigation screen's map panel: shows the location it is given (args currentLocation, city,
 * addrStr) and opens route planning from there.
 */
class NavigationMapFragment : Fragment() {
    /**
     * Set in onViewCreated and read by the lifecycle forwards below.
     */
    private var mapView: MapView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_navigation_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val location = arguments?.getParcelable<BDLocation>("currentLocation")
        val city = arguments?.getString("city")
        val map = MapView(requireContext())
        mapView = map
        view.findViewById<FrameLayout>(R.id.fl_navigation_map).addView(map)
        // Falls back from the address to the city and then to a fixed not-found text; for example,
        // with no addrStr but city 北京市 the label shows 北京市.
        view.findViewById<TextView>(R.id.tv_navigation_address).text = arguments?.getString("addrStr") ?: city ?: "未获取到位置"
        // Without a location the map keeps its default view, but the route button still works and
        // passes a null location.
        if (location != null) {
            map.map.isMyLocationEnabled = true
            map.map.setMyLocationData(
                MyLocationData.Builder().accuracy(location.radius).latitude(location.latitude).longitude(location.longitude).build()
            )
            map.map.animateMapStatus(MapStatusUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
        }
        view.findViewById<View>(R.id.tv_navigation_route).setOnClickListener {
            startActivity(
                Intent(requireContext(), MapNavigationActivity::class.java).putExtra("currentLocation", location).putExtra("city", city)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        // The map pauses before the fragment does and resumes after it, in mirror order.
        mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        mapView?.onDestroy()
        super.onDestroyView()
    }
}

/*
 * Plans a route between two ends on a Baidu map. Typing in either field sends a suggestion search
 * for the city and shows the results on the list page; tapping one runs SelectSuggestion, and the
 * MapSuggestPage setters store ends that refreshMap then shows. The travel-mode tabs hand off to
 * PlanDrivingRoute, PlanWalkingRoute or PlanTransitRoute, which record navigationMode and call the
 * matching plan method, and the route search answers asynchronously into showRoute. Code that
 * writes the fields must set filling first, or the text watcher starts a new suggestion search.
 * SwapEnds reads navigationMode to replan after a swap.
 */
package app.map.suggest.action

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.suggest.action.action.SearchHistory
import app.map.suggest.action.adapter.SuggestionAdapter
import app.permission.dialog.toast
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.RouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRoutePlanOption
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.seldevo.travel.daily.R

/**
 * Route planning: start and end fields with place suggestions (page 0: the list, page 1: the map),
 * the three travel modes (1 driving, 2 walking, 3 transit), and the planned route drawn on the map.
 * Extras: currentLocation (BDLocation, the start at first) and city.
 */
class MapNavigationActivity : AppCompatActivity(), MapSuggestPage {
    /**
     * Mirrors the page updatePageIndex last showed: 0 the list, 1 the map.
     */
    var pageIndex = 1
    /**
     * Last planned travel mode, 1 driving, 2 walking, 3 transit; SwapEnds replans with it, and 0
     * makes a swap plan nothing.
     */
    var navigationMode = 0
    /**
     * Set true by PlanDrivingRoute and SwapEnds and false by refreshMap.
     */
    var isNavigating = false
    /**
     * Stays 0.0 when the currentLocation extra is missing; label compares each end against these
     * to show MY_PLACE.
     */
    var currentLat = 0.0
    var currentLng = 0.0
    var startLat = 0.0
    var startLng = 0.0
    var endLat = 0.0
    var endLng = 0.0
    /**
     * A null name means that end is not chosen: from or to then give no plan node, and for the end
     * refreshMap leaves the field empty and drawEnds draws no marker.
     */
    var startName: String? = MY_PLACE
    var endName: String? = null
    private var city = ""
    /**
     * Search mode; focusing the start field sets 1, and callers read it through getSearchMode.
     */
    private var mode = 1
    private var locationMode = 0
    /**
     * True while code writes the fields, so afterTextChanged ignores those edits instead of
     * searching.
     */
    private var filling = false
    private val views = HashMap<Int, View?>()
    private val adapter = SuggestionAdapter()
    private lateinit var mapView: MapView
    private val suggestionSearch = SuggestionSearch.newInstance()
    private val routeSearch = RoutePlanSearch.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_navigation)
        intent.getParcelableExtra<BDLocation>("currentLocation")?.let { currentLat = it.latitude; currentLng = it.longitude }
        city = intent.getStringExtra("city") ?: ""
        // The start begins at the current position, so label shows it as MY_PLACE until it
        // changes.
        startLat = currentLat
        startLng = currentLng
        // The MapView is made in code and added to fl_map_view, so its lifecycle calls are
        // forwarded by hand below.
        mapView = MapView(this)
        findViewById<FrameLayout>(R.id.fl_map_view).addView(mapView)
        val list = findViewById<RecyclerView>(R.id.rv_map_suggest)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Row taps and taps on setupTxt both select the suggestion at that position.
        adapter.setOnItemClickListener { _, _, position -> SelectSuggestion(this, position).invoke() }
        adapter.setOnItemChildClickListener { _, _, position -> SelectSuggestion(this, position).invoke() }
        // Results arrive asynchronously and replace the whole list.
        suggestionSearch.setOnGetSuggestionResultListener { adapter.setNewData(it.allSuggestions.toMutableList()) }
        routeSearch.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            // Each route type shows only its first line; an empty list gives null, which showRoute
            // treats as no route found.
            override fun onGetDrivingRouteResult(result: DrivingRouteResult) = showRoute(result.routeLines.firstOrNull())
            override fun onGetWalkingRouteResult(result: WalkingRouteResult) = showRoute(result.routeLines.firstOrNull())
            override fun onGetTransitRouteResult(result: TransitRouteResult) = showRoute(result.routeLines.firstOrNull())
        })
        bindField(R.id.et_map_navigation_start) { setSearchMode(1); RefreshView(this).invoke() }
        bindField(R.id.et_map_navigation_end, HideThreeTabs(this))
        findViewById<View>(R.id.iv_map_back).setOnClickListener { finish() }
        // filling stays true through the swap so the field writes in SwapEnds start no suggestion
        // search.
        findViewById<View>(R.id.tv_map_swap).setOnClickListener { filling = true; SwapEnds(this).invoke(); filling = false }
        findViewById<View>(R.id.tv_map_cancel).setOnClickListener { ShowMapPage(this).invoke() }
        // Each tab marks the tab state first, then plans through a class that stores
        // navigationMode for later swaps.
        findViewById<View>(R.id.tv_map_drive).setOnClickListener { ResetTabs(this).invoke(); PlanDrivingRoute(this).invoke() }
        findViewById<View>(R.id.tv_map_walk).setOnClickListener { setTabState(1); PlanWalkingRoute(this).invoke() }
        findViewById<View>(R.id.tv_map_transit).setOnClickListener { SetTabsToTwo(this).invoke(); PlanTransitRoute(this).invoke() }
        // First draw: start marker, end field empty, map page shown.
        refreshMap()
    }

    /** A field lists suggestions for what is typed; focusing it calls [onFocus]. */
    private fun bindField(id: Int, onFocus: () -> Unit) {
        val field = findViewById<EditText>(id)
        field.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onFocus() }
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (filling) return
                // An empty or blank field clears the list instead of searching.
                if (s.isNullOrBlank()) return ClearSuggestions(this@MapNavigationActivity).invoke()
                updatePageIndex(0)
                // The keyword is scoped to city, which is empty when no city extra was given.
                suggestionSearch.requestSuggest(SuggestionSearchOption().keyword(s.toString()).city(city))
            }
        })
    }

    /**
     * getOrPut treats a stored null as absent, so an id with no view is looked up again on every
     * call; found views are cached.
     */
    fun findCachedViewById(id: Int): View? = views.getOrPut(id) { findViewById(id) }

    /** Page 0 shows the suggestion list over the map, page 1 the map. */
    fun updatePageIndex(index: Int) {
        pageIndex = index
        // The !! throws if the layout has no ll_map_suggest.
        findCachedViewById(R.id.ll_map_suggest)!!.visibility = if (index == 0) View.VISIBLE else View.GONE
    }

    override fun clearSuggestions() = adapter.setNewData(mutableListOf())

    /** Back to an empty search: the list page with the recent choices. */
    override fun resetView() {
        adapter.setNewData(SearchHistory.getAddresses())
        updatePageIndex(0)
    }

    /** 0 centres the map on the start, any other mode on the end. */
    override fun setLocationMode(mode: Int) {
        locationMode = mode
    }

    /** Marks the chosen travel-mode tab (0 driving, 1 walking, 2 transit). */
    override fun setTabState(state: Int) {
        val tabs = findCachedViewById(R.id.ll_map_3tab) as LinearLayout
        // Selects only the child at index state; for example 2 selects the third tab, and an
        // out-of-range value leaves none selected.
        for (i in 0 until tabs.childCount) tabs.getChildAt(i).isSelected = i == state
    }

    override fun setSearchMode(mode: Int) {
        this.mode = mode
    }

    override fun getSearchMode() = mode
    override fun getSuggestAdapter() = adapter
    override fun setStartLatitude(latitude: Double) { startLat = latitude }
    override fun setStartLongitude(longitude: Double) { startLng = longitude }
    override fun setStartAddress(address: String?) { startName = address }
    override fun setEndLatitude(latitude: Double) { endLat = latitude }
    override fun setEndLongitude(longitude: Double) { endLng = longitude }
    override fun setEndAddress(address: String?) { endName = address }

    /** Shows the chosen ends in the fields and on the map, and offers the travel modes again. */
    override fun refreshMap() {
        // Guards these field writes from the text watcher.
        filling = true
        (findCachedViewById(R.id.et_map_navigation_start) as TextView).text = label(startLat, startLng, startName)
        (findCachedViewById(R.id.et_map_navigation_end) as TextView).text = if (endName == null) "" else label(endLat, endLng, endName)
        filling = false
        updatePageIndex(1)
        isNavigating = false
        findCachedViewById(R.id.ll_map_3tab)!!.visibility = View.VISIBLE
        (findCachedViewById(R.id.tv_map_route) as TextView).text = ""
        drawEnds()
        // For example locationMode 1 with an end chosen centres on the end; with no end it falls
        // back to the start.
        val centre = if (locationMode == 0 || endName == null) LatLng(startLat, startLng) else LatLng(endLat, endLng)
        mapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLng(centre))
    }

    /**
     * Exact double equality: only coordinates identical to the current position show MY_PLACE
     * instead of the name.
     */
    private fun label(lat: Double, lng: Double, name: String?) = if (lat == currentLat && lng == currentLng) MY_PLACE else name

    private fun drawEnds() {
        // Clearing removes every overlay, including a drawn route, so the ends are redrawn from
        // scratch.
        mapView.map.clear()
        mapView.map.addOverlay(MarkerOptions().position(LatLng(startLat, startLng)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)))
        if (endName != null) {
            mapView.map.addOverlay(MarkerOptions().position(LatLng(endLat, endLng)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_marker)))
        }
    }

    private fun from() = if (startName == null) null else PlanNode.withLocation(LatLng(startLat, startLng))
    private fun to() = if (endName == null) null else PlanNode.withLocation(LatLng(endLat, endLng))

    fun planDrivingRoute() {
        routeSearch.drivingSearch(DrivingRoutePlanOption().from(from()).to(to()))
    }

    fun planWalkingRoute() {
        routeSearch.walkingSearch(WalkingRoutePlanOption().from(from()).to(to()))
    }

    fun planTransitRoute() {
        // Transit planning also takes the city.
        routeSearch.transitSearch(TransitRoutePlanOption().from(from()).to(to()).city(city))
    }

    /** Draws [line] from start to end with its length and time, or says that no route was found. */
    private fun showRoute(line: RouteLine?) {
        // Redrawing the ends first drops any earlier route line.
        drawEnds()
        if (line == null) {
            (findCachedViewById(R.id.tv_map_route) as TextView).text = ""
            return toast("未找到路线，请先选择终点")
        }
        // Draws a straight line from the route's start to its end, not its path; the text divides
        // distance by 1000 to one decimal and rounds duration up to minutes, so 12345 and 61 give
        // 12.3 and 2.
        mapView.map.addOverlay(PolylineOptions().width(8).color(0xFF3257FF.toInt()).points(listOf(line.starting.location, line.terminal.location)))
        (findCachedViewById(R.id.tv_map_route) as TextView).text =
            String.format("全程%.1f公里，约%d分钟", line.distance / 1000.0, (line.duration + 59) / 60)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        suggestionSearch.destroy()
        routeSearch.destroy()
        mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Shown instead of a name whenever an end sits exactly at the current position.
         */
        const val MY_PLACE = "我的位置"
    }
}

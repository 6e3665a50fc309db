/*
 * Shows the device position on a Baidu map and lets the user measure either a rectangle's area or
 * a straight-line distance by tapping two points. initViews wires the map tap listener and the
 * buttons; each measuring button sets measureMode, clears points and overlays, and shows the
 * result panel through toggleMeasure. The tap handler collects points and, on the second one,
 * hands the shared points list to drawArea or drawDistance, which draw overlays and fill the
 * panel. Fixes come from the LocationService singleton: startLocating swaps in a fresh observer
 * that feeds MyLocationData to the map and centers the camera while firstLocate is true. The
 * lifecycle overrides forward to the MapView and detach the receiver and observer on destroy.
 */
package com.bridavex.cgxvdf.rdfgss

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.AreaUtil
import com.baidu.mapapi.utils.DistanceUtil
import com.torvavel.ui.base.BaseActivity
import com.location.bean.LocationInfo
import com.seldevo.travel.daily.R
import core.common.kit.ClickHelper
import core.common.kit.LocationService
import core.common.kit.StatusBarHelper
import core.common.kit.dp2px
import core.common.kit.getBooleanPref
import core.common.kit.putPref
import core.common.kit.showToast
import core.dialog.kit.LocationTipDialog
import core.permission.kit.checkAndRun
import core.permission.kit.getLocationPermissions
import core.permission.kit.hasPermissions
import core.permission.kit.requestPermission
import core.permission.kit.showPermissionTip
import java.util.Observer

class MeasureMapActivity : BaseActivity() {
    /**
     * Null until initViews reads it from the MapView; drawArea, drawDistance, enableTraffic and
     * the location observer dereference it with !!, so they must only run after initViews.
     */
    var baiduMap: BaiduMap? = null
    private var locationReceiver: BroadcastReceiver? = null
    private var locationObserver: Observer? = null
    /**
     * Written only by the location observer on a fix with state 1; holds just latitude and
     * longitude.
     */
    var location: BDLocation? = null
    var address: String? = null
    /**
     * Stays true until the first usable fix animates the camera; the locate button sets it back so
     * the next fix recenters.
     */
    private var firstLocate = true
    private var measureMode = 0 // 0 - 默认，1 - 测面积，2 - 测距离
    /**
     * Tap handler adds at most two points, but drawArea replaces them with four corners, so after
     * an area measurement the size is 4 and taps are ignored until a button clears the list.
     */
    val points: ArrayList<LatLng> = ArrayList()
    private var myLocationData: MyLocationData? = null
    var city: String = "北京"
    var currentLatitude = 0.0
    var currentLongitude = 0.0
    var accuracyRadius = 0f
    /**
     * Maps a view id to the view found for it; findCachedView fills it and stores only non-null
     * results.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId(): Int = R.layout.act_map_measure

    override fun initViews(savedInstanceState: Bundle?) {
        // Set on every creation, so onResume shows the permission tip on the first resume after
        // each creation of this screen.
        putPref("isFirstMap", true)
        StatusBarHelper.setDarkMode(this, true)
        // Registered here and unregistered in onDestroy.
        initBroadCastReceiver()
        baiduMap = (findCachedView(R.id.mp_baidu_map) as MapView?)?.map
        (findCachedView(R.id.mp_baidu_map) as MapView?)?.showZoomControls(false)
        // Needed for the data passed to setMyLocationData in startLocating to be drawn.
        baiduMap?.isMyLocationEnabled = true

        // 检查权限和GPS状态
        val locationPermissions = getLocationPermissions()
        // Locates right away only when permission is already held and GPS is on; otherwise it
        // waits for a button.
        if (hasPermissions(*locationPermissions) && isGpsEnabled()) {
            startLocating()
        }

        baiduMap?.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(point: LatLng) {
                // In mode 0 taps are ignored.
                if (measureMode == 0) return
                // A third tap after a distance measurement finds size 2 and is dropped; after an
                // area measurement the size is 4, so it is dropped too.
                if (points.size < 2) {
                    val latLng = LatLng(point.latitude, point.longitude)
                    Log.e("坐标点", "latitude:${point.latitude} - longitude:${point.longitude}")
                    val bitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.iv_map_measure_item)
                    val option = MarkerOptions().position(latLng).icon(bitmap)
                    points.add(latLng)
                    baiduMap?.addOverlay(option)
                    // Drawing starts only on the tap that brings the list to exactly two points.
                    if (points.size == 2) {
                        if (measureMode == 1) {
                            drawArea(points)
                        } else if (measureMode == 2) {
                            drawDistance(points)
                        }
                    }
                }
            }

            // POI taps do nothing.
            override fun onMapPoiClick(poi: MapPoi) {

            }
        })

        // 搜索城市
        ClickHelper.setListener(findCachedView(R.id.tv_map_search) as TextView, object : ClickHelper.ClickAction() {
            override fun run() {
                // Request code 3; the lambda starts locating when GPS is on and otherwise shows
                // the tip dialog that can open system settings.
                requestPermission(this@MeasureMapActivity, getLocationPermissions(), 3) {
                    if (isGpsEnabled()) startLocating() else showLocationTipDialog()
                }
            }
        })

        // Same permission and GPS flow as the search button.
        ClickHelper.setListener(findCachedView(R.id.tv_map_lx) as TextView, object : ClickHelper.ClickAction() {
            override fun run() {
                requestPermission(this@MeasureMapActivity, getLocationPermissions(), 3) {
                    if (isGpsEnabled()) startLocating() else showLocationTipDialog()
                }
            }
        })

        // 删除测量点
        ClickHelper.setListener(findCachedView(R.id.iv_map_measure_delete) as ImageView, object : ClickHelper.ClickAction() {
            override fun run() {
                // Clears points and overlays but keeps measureMode, so the next two taps measure
                // again in the same mode.
                checkAndRun(this@MeasureMapActivity) {
                    points.clear()
                    baiduMap?.clear()
                    // 根据当前模式设置默认的 TextView 值
                    when (measureMode) {
                        1 -> { // 测面积
                            (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测面积"
                            (findCachedView(R.id.tv_map_measure_result) as TextView).text = "0"
                            (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "km²"
                        }
                        2 -> { // 测长度
                            (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测长度"
                            (findCachedView(R.id.tv_map_measure_result) as TextView).text = "0"
                            (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "m"
                        }
                        else -> { // 默认
                            (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测长度"
                            (findCachedView(R.id.tv_map_measure_result) as TextView).text = "0"
                            (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "km²"
                        }
                    }
                }
            }
        })

        // 关闭测量点
        ClickHelper.setListener(findCachedView(R.id.iv_map_measure_close) as ImageView, object : ClickHelper.ClickAction() {
            // Returns to mode 0, so later taps are ignored, turns traffic off and hides the
            // measure panel.
            override fun run() {
                checkAndRun(this@MeasureMapActivity) {
                    // 重置测量模式和相关状态
                    measureMode = 0
                    points.clear()
                    baiduMap?.clear()
                    enableTraffic(false)
                    toggleMeasure(false)
                }
            }
        })

        // 测面积
        ClickHelper.setListener(findCachedView(R.id.tv_map_cmj) as AppCompatTextView, object : ClickHelper.ClickAction() {
            override fun run() {
                checkAndRun(this@MeasureMapActivity) {
                    // Mode is set before toggleMeasure, which picks the panel labels from
                    // measureMode.
                    measureMode = 1
                    points.clear()
                    baiduMap?.clear()
                    toggleMeasure(true)
                    enableTraffic(false)

                    (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测面积"
                    (findCachedView(R.id.tv_map_measure_result) as TextView).text = "0"
                    (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "km²"
                }
            }
        })

        // 测长度
        ClickHelper.setListener(findCachedView(R.id.tv_map_ccd) as TextView, object : ClickHelper.ClickAction() {
            override fun run() {
                checkAndRun(this@MeasureMapActivity) {
                    // 初始化测量参数
                    measureMode = 2
                    points.clear()
                    baiduMap?.clear()
                    toggleMeasure(true)
                    enableTraffic(false)

                    // 更新文本视图
                    (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测长度"
                    (findCachedView(R.id.tv_map_measure_result) as TextView).text = "0"
                    (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "m"
                }
            }
        })

        // 路况
        ClickHelper.setListenerLk(findCachedView(R.id.tv_map_lk) as TextView, object : ClickHelper.ClickAction() {
            override fun run() {
                checkAndRun(this@MeasureMapActivity) {
                    // Flips the current traffic state; !! throws if the map was never obtained.
                    enableTraffic(!baiduMap!!.isTrafficEnabled)
                }
            }
        })

        // 定位
        ClickHelper.setListener(findCachedView(R.id.tv_map_dw) as TextView, object : ClickHelper.ClickAction() {
            override fun run() {
                requestPermission(this@MeasureMapActivity, getLocationPermissions(), 3) {
                    if (isGpsEnabled()) {
                        // Reset so the next fix centers the camera again, even after an earlier
                        // fix already did.
                        firstLocate = true
                        startLocating()
                    } else {
                        showLocationTipDialog()
                    }
                }
            }
        })
    }

    override fun initData() {}

    // The names the action classes call.
    fun setMeasureMode(mode: Int) { measureMode = mode }
    /**
     * Reads and writes myLocationData directly; setting it does not push it to the map, only the
     * observer in startLocating does that.
     */
    var locationData: MyLocationData?
        get() = myLocationData
        set(value) { myLocationData = value }
    /**
     * Delegates to toggleMeasure, which reads measureMode, so callers set the mode first.
     */
    fun toggleMeasureFor(measuring: Boolean) = toggleMeasure(measuring)
    fun isGpsEnabledFor() = isGpsEnabled()
    fun startLocatingFor() = startLocating()
    /**
     * Delegates to showLocationTipDialog.
     */
    fun showCityPickerFor() = showLocationTipDialog()

    @SuppressLint("SetTextI18n")
    private fun toggleMeasure(measuring: Boolean) {
        // Measuring hides the search box and tool row and shows the panel; the other branch
        // reverses all three.
        if (measuring) {
            StatusBarHelper.setDarkMode(this, false)
            (findCachedView(R.id.tv_map_search) as TextView).visibility = View.GONE
            (findCachedView(R.id.rl_map_measure) as RelativeLayout).visibility = View.VISIBLE
            (findCachedView(R.id.ll_rl_map_utils) as LinearLayout).visibility = View.GONE
            // Mode 0 falls through and leaves the panel labels as they were.
            when (measureMode) {
                1 -> {
                    (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测面积"
                    (findCachedView(R.id.tv_map_measure_result) as TextView).text = "0"
                    (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "km²"
                }
                2 -> {
                    (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测长度"
                    (findCachedView(R.id.tv_map_measure_result) as TextView).text = "0"
                    (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "m"
                }
            }
        } else {
            StatusBarHelper.setDarkMode(this, true)
            (findCachedView(R.id.tv_map_search) as TextView).visibility = View.VISIBLE
            (findCachedView(R.id.rl_map_measure) as RelativeLayout).visibility = View.GONE
            (findCachedView(R.id.ll_rl_map_utils) as LinearLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Checks only the GPS provider, so a device with only network location on counts as disabled.
     */
    private fun isGpsEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun showLocationTipDialog() {
        val regionDialog = LocationTipDialog()
        regionDialog.setListener(object : LocationTipDialog.Listener {
            // Manual selection only shows a toast; nothing is picked here.
            override fun onManualSelect() {
                showToast("请手动选择城市")
            }

            override fun onGoToSettings() {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Request code 999 is matched in onActivityResult to retry locating after the user
                // returns from settings.
                startActivityForResult(intent, 999)
            }
        })
        regionDialog.show(obtainFragmentManager(), "")
    }

    @SuppressLint("SetTextI18n")
    private fun drawDistance(list: ArrayList<LatLng>) {
        val ooPolyline = PolylineOptions().width(8).color(Color.argb(255, 255, 81, 55)).points(list)
        baiduMap!!.addOverlay(ooPolyline)

        // Midpoint by averaging latitudes and longitudes, used as the label position.
        val point = LatLng((list[0].latitude + list[1].latitude) / 2, (list[0].longitude + list[1].longitude) / 2)
        val distance = DistanceUtil.getDistance(list[0], list[1])
        // Distance is in meters; under 1000 it shows whole meters, otherwise whole kilometers
        // truncated, e.g. 999.6 gives "999m" and 1999.9 gives "1km".
        if (distance < 1000) {
            val mOverlay = TextOptions().text((distance.toInt()).toString() + "m").fontSize(dp2px(20f)).fontColor(Color.BLACK).position(point)
            baiduMap!!.addOverlay(mOverlay)
        } else {
            val mOverlay = TextOptions().text("${(distance / 1000).toInt()}" + "km").fontSize(dp2px(20F)).fontColor(Color.BLACK).position(point)
            baiduMap!!.addOverlay(mOverlay)
        }

        (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测长度"
        // Same threshold and truncation as the map label, so panel and label agree.
        if (distance < 1000) {
            (findCachedView(R.id.tv_map_measure_result) as TextView).text = distance.toInt().toString()
            (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "m"
        } else {
            (findCachedView(R.id.tv_map_measure_result) as TextView).text = (distance / 1000).toInt().toString()
            (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "km"
        }
    }


    @SuppressLint("SetTextI18n")
    private fun drawArea(list: java.util.ArrayList<LatLng>) {
        val leftTopPosition = LatLng(list[0].latitude, list[0].longitude)
        val leftBottomPosition = LatLng(list[1].latitude, list[0].longitude)
        val rightBottomPosition = LatLng(list[1].latitude, list[1].longitude)
        val rightTopPosition = LatLng(list[0].latitude, list[1].longitude)
        // list is the activity's points, so clearing it and adding four corners leaves points at
        // size 4, which blocks further taps.
        list.clear()
        list.add(leftTopPosition)
        list.add(leftBottomPosition)
        list.add(rightBottomPosition)
        list.add(rightTopPosition)

        // 添加 Polygon 覆盖物
        val mPolygonOptions = PolygonOptions().points(list).stroke(Stroke(8, Color.argb(255, 255, 81, 55))).fillColor(Color.argb(90, 0, 0, 0))
        baiduMap!!.addOverlay(mPolygonOptions)

        // 计算 Text 覆盖物的位置
        val point = LatLng((leftTopPosition.latitude + rightBottomPosition.latitude) / 2, (leftTopPosition.longitude + rightBottomPosition.longitude) / 2)
        val area = AreaUtil.calculateArea(list)

        // The result is treated as m²; at 1,000,000 m² and above it shows whole km² truncated,
        // e.g. 2,500,000 gives "2km²" and 999,999.5 gives "999999m²".
        if (area < 1000000) {
            val mOverlay = TextOptions().text((area.toInt()).toString() + "m²").fontSize(dp2px(20f)).fontColor(Color.WHITE).position(point)
            baiduMap!!.addOverlay(mOverlay)
        } else {
            val mOverlay = TextOptions().text(((area / 1000000).toInt()).toString() + "km²").fontSize(dp2px(20F)).fontColor(Color.WHITE).position(point)
            baiduMap!!.addOverlay(mOverlay)
        }

        // Panel uses the same threshold and truncation as the map label.
        if (area < 1000000) {
            (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测面积"
            (findCachedView(R.id.tv_map_measure_result) as TextView).text = area.toInt().toString()
            (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "m²"
        } else {
            (findCachedView(R.id.tv_map_measure_title) as TextView).text = "测面积"
            (findCachedView(R.id.tv_map_measure_result) as TextView).text = (area / 1000000).toInt().toString()
            (findCachedView(R.id.tv_map_measure_unit) as TextView).text = "km²"
        }
    }

    /**
     * Applies the layer state and custom traffic colors on every call, whether enabling or
     * disabling.
     */
    fun enableTraffic(enabled: Boolean) {
        baiduMap!!.apply {
            isTrafficEnabled = enabled
            setCustomTrafficColorEnable(true)
            setCustomTrafficColor(-16115788, -15719961, -12136193, -8531376)
        }
    }

    /* =============== 接收器注册 =============== */
    fun initBroadCastReceiver() {
        // Listens for the single action added here; the receiver is kept in locationReceiver so
        // onDestroy can unregister it.
        val filter = IntentFilter().apply {
            addAction("com.navi.ready")
        }
        locationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
            }
        }
        registerReceiver(locationReceiver, filter)
    }

    /* =============== 生命周期管理 =============== */
    override fun onDestroy() {
        (findCachedView(R.id.mp_baidu_map) as MapView?)?.onDestroy()
        // Receiver is unregistered and the location observer removed and the service stopped
        // before super.onDestroy.
        locationReceiver?.let(::unregisterReceiver)
        LocationService.getInstance().deleteObserver(locationObserver)
        LocationService.getInstance().stop()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        (findCachedView(R.id.mp_baidu_map) as MapView?)?.onPause()
    }

    override fun onResume() {
        super.onResume()
        (findCachedView(R.id.mp_baidu_map) as MapView?)?.onResume()
        // The flag is set to true in initViews, so this branch runs once per creation and then
        // flips it off.
        if (getBooleanPref("isFirstMap")) {  //仅第一次进入获取权限
            putPref("isFirstMap", false)
            val layout = findCachedView(R.id.fl_a_map) as FrameLayout
            showPermissionTip(layout)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings request started by the tip dialog matters, and locating restarts only
        // if GPS is now on.
        if (requestCode == 999 && isGpsEnabled()) startLocating()

    }

    /**
     * Each call replaces the observer and calls start on the service, so repeated button taps do
     * not stack observers.
     */
    private fun startLocating() {
        // One observer at a time: the one from an earlier start is taken off first.
        LocationService.getInstance().deleteObserver(locationObserver)
        LocationService.getInstance().observeLocation(Observer { observable, _ ->
            val data: LocationInfo = (observable as LocationService).locationInfo
            Log.e("获取定位城市", data.state.toString())
            // Only state 1 updates fields and the map; any other state is logged and ignored. The
            // !! on each field throws if a state-1 record lacks that value.
            if (data.state == 1) {
                location = BDLocation().apply {
                    latitude = data.latitude!!
                    longitude = data.longitude!!
                }
                address = data.addrStr!!
                city = data.city.toString()
                currentLatitude = data.latitude!!
                currentLongitude = data.longitude!!
                accuracyRadius = data.radius!!

                myLocationData = MyLocationData.Builder()
                    .accuracy(data.radius!!)
                    .latitude(data.latitude!!)
                    .longitude(data.longitude!!)
                    .build()
                baiduMap!!.setMyLocationData(myLocationData)

                // A latitude equal to Double.MIN_VALUE does not trigger centering, and firstLocate
                // then stays true for the next fix.
                if (firstLocate && data.latitude!! != Double.MIN_VALUE) {
                    firstLocate = false
                    val ll = LatLng(data.latitude!!, data.longitude!!)
                    // Animates to the fix at zoom 18 once; later fixes only move the location
                    // marker.
                    baiduMap!!.animateMapStatus(
                        MapStatusUpdateFactory.newMapStatus(
                            MapStatus.Builder().target(ll).zoom(18f).build()
                        )
                    )
                }
            }
        }.also { locationObserver = it })
        // Started after the observer is registered, so the first update is not missed.
        LocationService.getInstance().start()
    }

    // 按 id 查找视图并缓存结果
    fun findCachedView(id: Int): View? {
        // A hit returns the cached view; a miss calls findViewById again on every call until it
        // finds a view, and entries are never removed.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}

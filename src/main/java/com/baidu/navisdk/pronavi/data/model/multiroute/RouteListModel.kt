/*
 * Holds a page store's route list in one lazily created LiveValue: setRouteList puts the given
 * list into it, and getRouteList returns the holder so callers can read or observe it.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute

import com.baidu.navisdk.framework.lifecycle.LiveValue
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.pronavi.data.RouteItem
import java.util.ArrayList

class RouteListModel : StoreData() {

    private val routeListLive: LiveValue<ArrayList<RouteItem>> by lazy {
        LiveValue<ArrayList<RouteItem>>()
    }

    fun setRouteList(list: ArrayList<RouteItem>) {
        routeListLive.value = list
    }

    fun getRouteList(): LiveValue<ArrayList<RouteItem>> {
        return routeListLive
    }
}

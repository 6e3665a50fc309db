/*
 * Groups the parking state of the guidance page into u1296u12ebu1296u12eb holders: the park
 * recommendation, park data, route info, and two Boolean flags for visibility and enabling.
 * Callers get each holder through its getter. getRouteInfo differs from the others because it
 * unwraps the current value instead of returning the holder.
 */
package com.baidu.navisdk.pronavi.data.model;

import com.baidu.navisdk.module.park.ParkData;
import com.baidu.navisdk.pageframe.store.data.BaseStore;
import com.baidu.navisdk.pronavi.logic.service.parkrec.ParkRecInfo;
import com.baidu.navisdk.ui.routeguide.model.RouteInfo;

import u12f5u12ebu12ebu12f5u1296u12ebu1296u122eu12eb.u12ebu1296u1296u122eu122eu12f5u12ebu1296u12ebu122e.u1296u12ebu1296u12eb;

public final class ParkStore extends BaseStore {
    public final u1296u12ebu1296u12eb<ParkRecInfo> parkRecState = new u1296u12ebu1296u12eb<>();
    public final u1296u12ebu1296u12eb<ParkData> parkInfo = new u1296u12ebu1296u12eb<>();

    /**
     * Only the two Boolean holders are built with an explicit starting value, false; the other
     * holders are built without one.
     */
    public final u1296u12ebu1296u12eb<Boolean> parkVisible = new u1296u12ebu1296u12eb<>(false);

    public final u1296u12ebu1296u12eb<RouteInfo> routeInfoData = new u1296u12ebu1296u12eb<>();
    public final u1296u12ebu1296u12eb<Boolean> parkEnabled = new u1296u12ebu1296u12eb<>(false);

    public final u1296u12ebu1296u12eb<Boolean> getParkVisible() {
        return parkVisible;
    }

    /**
     * Reads the holder's value at the moment of the call; use getRouteInfoData when the holder
     * itself is needed.
     */
    public final RouteInfo getRouteInfo() {
        return routeInfoData.getValue();
    }
    public final u1296u12ebu1296u12eb<RouteInfo> getRouteInfoData() {
        return routeInfoData;
    }

    public final u1296u12ebu1296u12eb<ParkData> getParkInfo() {
        return parkInfo;
    }

    public final u1296u12ebu1296u12eb<Boolean> getParkEnabled() {
        return parkEnabled;
    }

    public final u1296u12ebu1296u12eb<ParkRecInfo> getParkRecState() {
        return parkRecState;
    }
}

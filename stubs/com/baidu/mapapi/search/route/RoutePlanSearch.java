// Stand-in for the Baidu search SDK's RoutePlanSearch: one straight route from start to end, its length from
// DistanceUtil and its duration from a fixed speed per travel mode. The result is delivered within the call.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    /** Speeds in metres per second: driving 40 km/h, walking 5 km/h, transit 20 km/h. */
    static final double DRIVING_SPEED = 40 / 3.6, WALKING_SPEED = 5 / 3.6, TRANSIT_SPEED = 20 / 3.6;

    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /** The route at the given speed, or none when an end is missing. */
    private static List<RouteLine> route(PlanNode from, PlanNode to, double speed) {
        List<RouteLine> lines = new ArrayList<>();
        if (from == null || to == null || from.getLocation() == null || to.getLocation() == null) return lines;
        double metres = DistanceUtil.getDistance(from.getLocation(), to.getLocation());
        lines.add(new RouteLine(new RouteNode(from.getLocation()), new RouteNode(to.getLocation()),
                (int) Math.round(metres), (int) Math.round(metres / speed)));
        return lines;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (listener == null) return false;
        listener.onGetDrivingRouteResult(new DrivingRouteResult(route(option.from, option.to, DRIVING_SPEED)));
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (listener == null) return false;
        listener.onGetWalkingRouteResult(new WalkingRouteResult(route(option.from, option.to, WALKING_SPEED)));
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        if (listener == null) return false;
        listener.onGetTransitRouteResult(new TransitRouteResult(route(option.from, option.to, TRANSIT_SPEED)));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

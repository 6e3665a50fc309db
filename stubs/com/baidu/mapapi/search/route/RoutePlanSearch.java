// Stand-in for the Baidu search SDK's RoutePlanSearch: one straight route from start to end, its length from
// DistanceUtil and its duration from a fixed speed per travel mode. The result is delivered within the call.
package com.baidu.mapapi.search.route;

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

    /** Length and duration of the route, or null when an end is missing. */
    private static int[] measure(PlanNode from, PlanNode to, double speed) {
        if (from == null || to == null || from.getLocation() == null || to.getLocation() == null) return null;
        double metres = DistanceUtil.getDistance(from.getLocation(), to.getLocation());
        return new int[]{(int) Math.round(metres), (int) Math.round(metres / speed)};
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (listener == null) return false;
        int[] m = measure(option.from, option.to, DRIVING_SPEED);
        List<DrivingRouteLine> lines = new ArrayList<>();
        if (m != null) lines.add(new DrivingRouteLine(new RouteNode(option.from.getLocation()), new RouteNode(option.to.getLocation()), m[0], m[1]));
        listener.onGetDrivingRouteResult(new DrivingRouteResult(lines));
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (listener == null) return false;
        int[] m = measure(option.from, option.to, WALKING_SPEED);
        List<WalkingRouteLine> lines = new ArrayList<>();
        if (m != null) lines.add(new WalkingRouteLine(new RouteNode(option.from.getLocation()), new RouteNode(option.to.getLocation()), m[0], m[1]));
        listener.onGetWalkingRouteResult(new WalkingRouteResult(lines));
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        if (listener == null) return false;
        int[] m = measure(option.from, option.to, TRANSIT_SPEED);
        List<TransitRouteLine> lines = new ArrayList<>();
        if (m != null) lines.add(new TransitRouteLine(new RouteNode(option.from.getLocation()), new RouteNode(option.to.getLocation()), m[0], m[1]));
        listener.onGetTransitRouteResult(new TransitRouteResult(lines));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

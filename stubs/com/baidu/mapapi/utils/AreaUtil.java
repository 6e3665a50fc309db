// Stand-in for the Baidu map SDK's AreaUtil: area of a polygon on a sphere.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class AreaUtil {
    /** Square metres enclosed by the points taken in order (spherical excess, R as in DistanceUtil). */
    public static double calculateArea(List<LatLng> points) {
        int n = points.size();
        if (n < 3) return 0;
        double sum = 0;
        for (int i = 0; i < n; i++) {
            LatLng p = points.get(i), q = points.get((i + 1) % n);
            sum += Math.toRadians(q.longitude - p.longitude)
                    * (2 + Math.sin(Math.toRadians(p.latitude)) + Math.sin(Math.toRadians(q.latitude)));
        }
        return Math.abs(sum * DistanceUtil.EARTH_RADIUS * DistanceUtil.EARTH_RADIUS / 2);
    }
}

// Stand-in for the Baidu map SDK's Projection: screen pixels -> LatLng for the current map status.
// Web Mercator with a world of 256 * 2^zoom pixels; the status target sits at the centre of the MapView.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double world() {
        return 256 * Math.pow(2, map.getMapStatus().zoom);
    }

    private double[] toWorld(LatLng p) {
        double w = world(), sin = Math.sin(Math.toRadians(p.latitude));
        return new double[]{(p.longitude + 180) / 360 * w, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * w};
    }

    public LatLng fromScreenLocation(Point point) {
        double w = world();
        double[] c = toWorld(map.getMapStatus().target);
        double x = c[0] + point.x - map.view.getWidth() / 2.0, y = c[1] + point.y - map.view.getHeight() / 2.0;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / w)))), x / w * 360 - 180);
    }
}

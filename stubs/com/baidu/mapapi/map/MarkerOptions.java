// Stand-in for the Baidu map SDK's MarkerOptions (a marker of the stand-in map, which draws nothing: only its
// kind is kept, in the map's overlay list).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}

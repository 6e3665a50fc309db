// Stand-in for the Baidu map SDK's BitmapDescriptor: a marker icon, kept as its resource id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}

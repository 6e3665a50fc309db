// Stand-in for the Baidu map SDK's BitmapDescriptor: a marker icon (the stand-in map draws none).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}

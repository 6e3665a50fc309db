// Stand-in for the Baidu map SDK's TextOptions (a text label of the stand-in map, which draws nothing: only its
// kind is kept, in the map's overlay list).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class TextOptions extends OverlayOptions {
    public TextOptions text(String text) {
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        return this;
    }

    public TextOptions position(LatLng position) {
        return this;
    }
}

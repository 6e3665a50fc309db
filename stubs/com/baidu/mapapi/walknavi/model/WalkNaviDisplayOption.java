// Stand-in for the Baidu walk navigation SDK's WalkNaviDisplayOption: which parts the navigation view shows
// (the stand-in view shows none of them, so nothing is kept).
package com.baidu.mapapi.walknavi.model;

public class WalkNaviDisplayOption {
    public WalkNaviDisplayOption showImageToAr(boolean show) {
        return this;
    }

    public WalkNaviDisplayOption showCalorieLayoutEnable(boolean show) {
        return this;
    }

    public WalkNaviDisplayOption showLocationImage(boolean show) {
        return this;
    }
}

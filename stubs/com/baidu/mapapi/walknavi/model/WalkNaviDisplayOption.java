// Stand-in for the Baidu walk navigation SDK's WalkNaviDisplayOption: which parts the navigation view shows.
package com.baidu.mapapi.walknavi.model;

public class WalkNaviDisplayOption {
    public boolean imageToAr = true, calorieLayout, locationImage = true;

    public WalkNaviDisplayOption showImageToAr(boolean show) {
        imageToAr = show;
        return this;
    }

    public WalkNaviDisplayOption showCalorieLayoutEnable(boolean show) {
        calorieLayout = show;
        return this;
    }

    public WalkNaviDisplayOption showLocationImage(boolean show) {
        locationImage = show;
        return this;
    }
}

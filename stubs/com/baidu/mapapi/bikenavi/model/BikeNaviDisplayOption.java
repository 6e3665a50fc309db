// Stand-in for the Baidu bike navigation SDK's BikeNaviDisplayOption: which parts the navigation view shows.
package com.baidu.mapapi.bikenavi.model;

public class BikeNaviDisplayOption {
    public boolean dialog = true, speedLayout, topGuideLayout = true, bottomGuideLayout = true, locationImage = true;

    public BikeNaviDisplayOption showDialogEnable(boolean show) {
        dialog = show;
        return this;
    }

    public BikeNaviDisplayOption showSpeedLayout(boolean show) {
        speedLayout = show;
        return this;
    }

    public BikeNaviDisplayOption showTopGuideLayout(boolean show) {
        topGuideLayout = show;
        return this;
    }

    public BikeNaviDisplayOption showBottomGuideLayout(boolean show) {
        bottomGuideLayout = show;
        return this;
    }

    public BikeNaviDisplayOption showLocationImage(boolean show) {
        locationImage = show;
        return this;
    }
}

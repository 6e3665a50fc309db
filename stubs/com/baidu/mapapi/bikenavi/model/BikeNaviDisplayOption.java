// Stand-in for the Baidu bike navigation SDK's BikeNaviDisplayOption: which parts the navigation view shows
// (the stand-in view shows none of them, so nothing is kept).
package com.baidu.mapapi.bikenavi.model;

public class BikeNaviDisplayOption {
    public BikeNaviDisplayOption showDialogEnable(boolean show) {
        return this;
    }

    public BikeNaviDisplayOption showSpeedLayout(boolean show) {
        return this;
    }

    public BikeNaviDisplayOption showTopGuideLayout(boolean show) {
        return this;
    }

    public BikeNaviDisplayOption showBottomGuideLayout(boolean show) {
        return this;
    }

    public BikeNaviDisplayOption showLocationImage(boolean show) {
        return this;
    }
}

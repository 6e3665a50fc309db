// Stand-in for the SDK's navigation settings holder: whether the lane feature is on.
package com.baidu.navisdk.ui.routeguide.model;

public final class NaviModelHolder {
    private static final NaviModelHolder INSTANCE = new NaviModelHolder();

    public boolean laneEnabled = true;

    public static NaviModelHolder getInstance() {
        return INSTANCE;
    }

    public boolean isLaneEnabled() {
        return laneEnabled;
    }
}

// Stand-in for the SDK's map mode controller (draws lanes on the engine's map); keeps what it was told.
package com.baidu.navisdk.ui.routeguide.mapmode;

public final class MapModeController {
    private static final MapModeController INSTANCE = new MapModeController();

    public boolean laneShow;
    public int laneType;
    public int laneSource;

    public static MapModeController getInstance() {
        return INSTANCE;
    }

    public void setLaneShow(boolean show) {
        laneShow = show;
    }

    public void showLane(int type, boolean show, int source) {
        laneType = type;
        laneShow = show;
        laneSource = source;
    }
}

/*
 * Holds the lane line items and the lane info bundle in SafeLiveData holders, so the engine can
 * post to them from any thread. The two visibility flags are plain public fields with no
 * observers, so writing them notifies no one.
 */
package com.baidu.navisdk.pronavi.data.vm;

import android.os.Bundle;

import com.baidu.navisdk.framework.lifecycle.SafeLiveData;
import com.baidu.navisdk.pronavi.base.BaseViewModel;

import java.util.ArrayList;

/** Lane line items and lane info from the engine, and whether lanes may be shown. */
public final class LaneViewModel extends BaseViewModel {
    private final SafeLiveData<ArrayList<Integer>> laneLineData = new SafeLiveData<>();
    private final SafeLiveData<Bundle> laneInfo = new SafeLiveData<>();
    public boolean laneShow;
    public boolean laneCarEnabled;

    public SafeLiveData<ArrayList<Integer>> getLaneLineData() {
        return laneLineData;
    }

    public SafeLiveData<Bundle> getLaneInfo() {
        return laneInfo;
    }

    public boolean isLaneShow() {
        return laneShow;
    }

    public boolean isLaneCarEnabled() {
        return laneCarEnabled;
    }
}

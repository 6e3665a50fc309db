package com.baidu.navisdk.speed.model;

import com.baidu.navisdk.framework.lifecycle.SafeLiveData;
import com.baidu.navisdk.pageframe.store.data.BaseStoreData;
import com.baidu.navisdk.speed.data.IntervalSpeedData;

/** Interval (average-speed) camera section; every change republishes the same data object. */
public final class IntervalSpeedModel extends BaseStoreData {
    public final IntervalSpeedData data = new IntervalSpeedData();
    public final SafeLiveData<IntervalSpeedData> liveData = new SafeLiveData<>();

    /** Enters a section: its limit, its length (all of it still ahead) and the current speed. */
    public void showCamera(int limitSpeed, int totalDist, int curSpeed) {
        data.setCameraLimitSpeed(limitSpeed);
        data.setCameraTotalDist(totalDist);
        data.setCameraRemainDist(totalDist);
        data.setCurSpeed(curSpeed);
        postValue(liveData, data);
    }

    public void updateCamera(int remainDist, int averageSpeed) {
        data.setCameraRemainDist(remainDist);
        data.setCameraAverageSpeed(averageSpeed);
        postValue(liveData, data);
    }

    public void hideCamera() {
        reset();
    }

    /** A new route drops the section of the old one. */
    public void onRouteChange() {
        reset();
    }

    public void reset() {
        data.reset();
        postValue(liveData, data);
    }
}

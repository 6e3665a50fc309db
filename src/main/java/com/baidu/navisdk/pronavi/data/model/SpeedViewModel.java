/*
 * Keeps one mutable SpeedInfo for the speed display and republishes it through speedLiveData
 * whenever an update really changes a field. GPS speed from updateCurSpeed and VDR speed from
 * updateCurVdrSpeed both feed lastSpeed, and the tunnel VDR flag set by setTunnelVdrMode decides
 * which one writes it: GPS outside that mode, VDR inside it. Each update method first compares the
 * new value with the stored one, so repeating a value emits nothing. reset, by contrast, always
 * emits.
 */
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.LiveData;

import com.baidu.navisdk.framework.lifecycle.SafeLiveData;
import com.baidu.navisdk.pageframe.store.data.BaseStore;
import com.baidu.navisdk.pronavi.data.SpeedInfo;
import com.baidu.navisdk.util.common.LogManager;
import com.baidu.navisdk.util.common.SpeedUtil;

public final class SpeedViewModel extends BaseStore {
    /**
     * This one SpeedInfo instance is changed in place and published again on each change, so
     * observers all receive the same shared object rather than snapshots.
     */
    public final SpeedInfo speedData = new SpeedInfo();
    public final SafeLiveData<SpeedInfo> speedLiveData = new SafeLiveData<>();

    public final void updateCurSpeed(double speed) {
        // Negative speeds are dropped before conversion, leaving the stored data and observers
        // untouched.
        if (speed < 0) {
            return;
        }
        // The converted speed is truncated to an int. For example, a converted 42.9 becomes 42, so
        // changes smaller than one unit often produce no notification.
        int speedInt = (int) SpeedUtil.getNormalConvertSpeed(speed);
        if (LogManager.PRO_NAV.isEnabled()) {
            LogManager.PRO_NAV.log("RGSpeedVM", "updateCurSpeed --> isTunnelVdrMode = " + speedData.isTunnelVdrMode() + ", speed = " + speedInt + ", lastSpeed= " + speedData.getLastSpeed());
        }
        // in tunnel VDR mode the speed comes from updateCurVdrSpeed
        if (speedData.isTunnelVdrMode()) {
            return;
        }
        if (speedData.getLastSpeed() != speedInt) {
            speedData.setLastSpeed(speedInt);
            notifyChange();
        }
    }

    /**
     * Writes SpeedInfo's speed field, not lastSpeed, and notifies only when the value differs.
     */
    public final void updateLastSpeed(int speed) {
        if (speedData.getSpeed() != speed) {
            speedData.setSpeed(speed);
            notifyChange();
        }
    }

    public final int getLastSpeed() {
        return speedData.getLastSpeed();
    }

    public final SpeedInfo getSpeedData() {
        return speedData;
    }

    public final LiveData<SpeedInfo> getSpeedLiveData() {
        return speedLiveData;
    }

    /**
     * Switching mode only flips the flag: lastSpeed keeps its old value until the next update
     * arrives from the newly active source.
     */
    public final void setTunnelVdrMode(boolean isTunnel) {
        boolean isTunnelOld = speedData.isTunnelVdrMode();
        if (isTunnelOld != isTunnel) {
            speedData.setTunnelVdrMode(isTunnel);
            notifyChange();
        }
    }

    /**
     * Notifies unconditionally, even if the data was already in its reset state.
     */
    public final void reset() {
        speedData.reset();
        notifyChange();
    }

    public final void updateSpeedMode(int speedMode) {
        if (speedData.getSpeedMode() != speedMode) {
            speedData.setSpeedMode(speedMode);
            notifyChange();
        }
    }

    public final void updateVdrFlag(boolean vdrFlag) {
        if (speedData.isVdrFlag() != vdrFlag) {
            speedData.setVdrFlag(vdrFlag);
            notifyChange();
        }
    }

    public final void updateCurVdrSpeed(float vdrSpeed) {
        if (vdrSpeed < 0) {
            return;
        }
        int speed = (int) SpeedUtil.getNormalConvertSpeed(vdrSpeed);
        if (LogManager.PRO_NAV.isEnabled()) {
            LogManager.PRO_NAV.log("RGSpeedVM", "updateCurVdrSpeed --> isTunnelVdrMode = " + speedData.isTunnelVdrMode() + ", vdrSpeed = " + speed + ", lastVdrSpeed = " + speedData.getLastVdrSpeed() + ", lastSpeed= " + speedData.getLastSpeed());
        }
        // lastVdrSpeed is updated whenever the VDR value changes, but lastSpeed is copied from it
        // only in tunnel VDR mode. The changed flag gathers both writes so observers get at most
        // one notification per call. Example: in tunnel mode with lastVdrSpeed 30, lastSpeed 28
        // and a converted 30, only lastSpeed changes, and one notification follows.
        boolean changed = false;
        int lastVdrSpeed = speedData.getLastVdrSpeed();
        if (lastVdrSpeed != speed) {
            speedData.setLastVdrSpeed(speed);
            changed = true;
        }

        if (speedData.isTunnelVdrMode() && speedData.getLastSpeed() != speed) {
            speedData.setLastSpeed(speed);
            changed = true;
        }

        if (changed) {
            notifyChange();
        }
    }

    /**
     * Every change goes through here and republishes the shared speedData instance.
     */
    private void notifyChange() {
        speedLiveData.setValue(speedData);
    }

    public static final class Companion {
    }
}

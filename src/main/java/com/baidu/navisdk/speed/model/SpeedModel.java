/*
 * Keeps one CruiseSpeedData instance and republishes it through speedLiveData whenever a setter
 * actually changes a field. Each setter compares the new value with the stored one first, so
 * repeated identical values post nothing, while reset() posts unconditionally. Observers receive
 * the model's own CruiseSpeedData instance each time.
 */
package com.baidu.navisdk.speed.model;

import com.baidu.navisdk.framework.lifecycle.MutableLiveData;
import com.baidu.navisdk.pageframe.store.data.BaseStoreData;
import com.baidu.navisdk.speed.data.CruiseSpeedData;
import com.baidu.navisdk.util.common.MathUtil;

import u12ebu12f5u12ebu12ebu12eb.u12f5u12ebu1296u12ebu122e.u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5.u12f5u12ebu12ebu12ebu12ebu122eu12ebu122eu122e_2;

/**
 * 巡航车速数据模型，记录车速相关信息
 */
public final class SpeedModel extends BaseStoreData {
    public final CruiseSpeedData speedData = new CruiseSpeedData();
    public final MutableLiveData<CruiseSpeedData> speedLiveData = new MutableLiveData<>();

    static {
        // Builds a Companion at class load, passing null to the one-argument constructor, which
        // delegates to the no-argument one.
        new Companion(null);
    }

    private final void notifyChanged() {
        this.speedLiveData.setValue(this.speedData);
    }

    /**
     * 更新当前车速，负值忽略
     */
    public final void updateSpeed(double speed) {
        if (speed < 0.0D) {
            return;
        }
        int round = (int) MathUtil.round(speed);
        // Compared after rounding to int, so readings that round to the stored integer speed cause
        // no notification.
        if (this.speedData.getCurSpeed() != round) {
            this.speedData.setCurSpeed(round);
            this.notifyChanged();
        }
    }

    public final void reset() {
        this.speedData.reset();
        // Posts even if every field was already at its initial value.
        this.notifyChanged();
    }

    public final int getCurSpeed() {
        return this.speedData.getCurSpeed();
    }

    public final void setCurLimitSpeed(int curLimitSpeed) {
        if (this.speedData.getCurLimitSpeed() != curLimitSpeed) {
            this.speedData.setCurLimitSpeed(curLimitSpeed);
            this.notifyChanged();
        }
    }

    public final void setShowSpeedByEngine(boolean show) {
        if (this.speedData.isShowSpeedByEngine() != show) {
            this.speedData.setShowSpeedByEngine(show);
            this.notifyChanged();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(u12f5u12ebu12ebu12ebu12ebu122eu12ebu122eu122e_2 marker) {
            this();
        }
    }
}

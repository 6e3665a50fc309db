/*
 * Mutable snapshot of the cruise speed display state, owned by SpeedModel, which changes it
 * through the setters and then publishes this same instance to observers; reset() returns every
 * field to its initial value.
 */
package com.baidu.navisdk.speed.data;

/**
 * 巡航车速数据对象
 */
public final class CruiseSpeedData {

    public int curSpeed;
    public int curVdrSpeed;
    public boolean tunnelVdrMode;
    /**
     * Starts at -1 and reset() restores -1, so a first limit of 0 still differs and makes
     * SpeedModel post a change.
     */
    public int curLimitSpeed = -1;
    /**
     * Starts true and reset() restores true; SpeedModel sets it false when message 4429 carries a
     * nonzero arg1.
     */
    public boolean showSpeedByEngine = true;

    /**
     * @param curLimitSpeed 设置限速值
     */
    public final void setCurLimitSpeed(int curLimitSpeed) {
        this.curLimitSpeed = curLimitSpeed;
    }

    /**
     * @param curSpeed 设置当前车速
     */
    public final void setCurSpeed(int curSpeed) {
        this.curSpeed = curSpeed;
    }

    public final int getCurSpeed() {
        return this.curSpeed;
    }

    public final boolean isShowSpeedByEngine() {
        return this.showSpeedByEngine;
    }

    @Override
    public String toString() {
        return "CruiseSpeedData(curSpeed=" + this.curSpeed + ", curLimitSpeed=" + this.curLimitSpeed
                + ", curVdrSpeed="
                + this.curVdrSpeed + ", isTunnelVdrMode=" + this.tunnelVdrMode
                + ", isShowSpeedByEngine=" + this.showSpeedByEngine + ")";
    }

    public final void setShowSpeedByEngine(boolean showSpeedByEngine) {
        this.showSpeedByEngine = showSpeedByEngine;
    }

    public final int getCurLimitSpeed() {
        return this.curLimitSpeed;
    }

    /**
     * 重置车速数据
     */
    public final void reset() {
        this.curSpeed = 0;
        this.curLimitSpeed = -1;
        this.curVdrSpeed = 0;
        this.tunnelVdrMode = false;
        this.showSpeedByEngine = true;
    }
}

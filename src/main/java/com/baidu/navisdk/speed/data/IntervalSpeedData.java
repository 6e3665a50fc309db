/*
 * Plain holder for an interval camera's limit, total and remaining distance, average speed and the
 * current speed, set field by field through public setters or fields. reset() zeroes every field,
 * which also makes hasValidCameraInfo() return false.
 */
package com.baidu.navisdk.speed.data;

/**
 * 通用电子眼限速数据类
 */
public final class IntervalSpeedData {

    /**
     * Zero after reset(), which hasValidCameraInfo() treats as no valid camera.
     */
    public int cameraLimitSpeed;

    public int cameraTotalDist;

    public int cameraRemainDist;

    public int cameraAverageSpeed;

    public int curSpeed;

    /**
     * @param cameraAverageSpeed 区间平均车速
     */
    public final void setCameraAverageSpeed(int cameraAverageSpeed) {
        this.cameraAverageSpeed = cameraAverageSpeed;
    }

    /**
     * @param cameraLimitSpeed 电子眼限速
     */
    public final void setCameraLimitSpeed(int cameraLimitSpeed) {
        this.cameraLimitSpeed = cameraLimitSpeed;
    }

    public final void setCameraRemainDist(int cameraRemainDist) {
        this.cameraRemainDist = cameraRemainDist;
    }

    public final void setCameraTotalDist(int cameraTotalDist) {
        this.cameraTotalDist = cameraTotalDist;
    }

    public final void setCurSpeed(int curSpeed) {
        this.curSpeed = curSpeed;
    }

    @Override
    public String toString() {
        return "CommonIntervalSpeedData(cameraLimitSpeed=" + this.cameraLimitSpeed
                + ", cameraTotalDist=" + this.cameraTotalDist + ", cameraRemainDist="
                + this.cameraRemainDist + ", cameraAverageSpeed=" + this.cameraAverageSpeed
                + ", curSpeed=" + this.curSpeed + ")";
    }

    /**
     * 重置限速数据
     */
    public final void reset() {
        this.curSpeed = 0;
        this.cameraLimitSpeed = 0;
        this.cameraTotalDist = 0;
        this.cameraRemainDist = 0;
        this.cameraAverageSpeed = 0;
    }

    /**
     * 是否是有效的限速信息
     */
    public final boolean hasValidCameraInfo() {
        // Both values must be positive: limit 60 with total 5000 gives true, while limit 60 with
        // total 0, or any negative value, gives false.
        return cameraLimitSpeed > 0 && cameraTotalDist > 0;
    }
}

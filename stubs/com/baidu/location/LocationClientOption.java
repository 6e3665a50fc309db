// Stand-in for the Baidu location SDK's LocationClientOption.
package com.baidu.location;

public class LocationClientOption {
    private boolean openGps = true;
    /**
     * The default here is bd09ll. The SDK's option defaults to gcj02.
     */
    private String coorType = "bd09ll";
    private int scanSpan;
    private boolean needAddress;

    public boolean isOpenGps() { return openGps; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public String getCoorType() { return coorType; }
    public void setCoorType(String coorType) { this.coorType = coorType; }
    /** Milliseconds between fixes (the LocationManager's minimum time). */
    public int getScanSpan() { return scanSpan; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public boolean isNeedAddress() { return needAddress; }
    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
}

/*
 * Value object for the satellite signal indicator: visibility, GPS icon id, signal text and
 * colour, a gpsSignal number, and whether BeiDou is supported. The one constructor sets all six
 * fields, and setters or the public fields can change them later. equals, hashCode and toString
 * each take every field into account, so equality is by content.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import kotlin.jvm.internal.Intrinsics;

public final class SatelliteSignalData {
    public boolean isShow;
    public int gpsIconId;
    public String signalText;
    public int signalTextColor;
    public int gpsSignal;
    public boolean supportBeiDou;

    /**
     * Stores the arguments exactly as given, without any checks.
     */
    public SatelliteSignalData(boolean isShow, int gpsIconId, String signalText, int signalTextColor, int gpsSignal, boolean supportBeiDou) {
        this.isShow = isShow;
        this.gpsIconId = gpsIconId;
        this.signalText = signalText;
        this.signalTextColor = signalTextColor;
        this.gpsSignal = gpsSignal;
        this.supportBeiDou = supportBeiDou;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setShow(boolean show) {
        this.isShow = show;
    }

    public final int getGpsIconId() {
        return this.gpsIconId;
    }

    public final void setGpsIconId(int gpsIconId) {
        this.gpsIconId = gpsIconId;
    }

    public final String getSignalText() {
        return this.signalText;
    }

    public final void setSignalText(String signalText) {
        this.signalText = signalText;
    }

    public final int getSignalTextColor() {
        return this.signalTextColor;
    }

    public final void setSignalTextColor(int signalTextColor) {
        this.signalTextColor = signalTextColor;
    }

    public final int getGpsSignal() {
        return this.gpsSignal;
    }

    public final void setGpsSignal(int gpsSignal) {
        this.gpsSignal = gpsSignal;
    }

    public final boolean isSupportBeiDou() {
        return this.supportBeiDou;
    }

    public final void setSupportBeiDou(boolean supportBeiDou) {
        this.supportBeiDou = supportBeiDou;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SatelliteSignalData)) {
            return false;
        }
        SatelliteSignalData satelliteSignalData = (SatelliteSignalData) obj;
        // signalText is compared with Intrinsics.areEqual, so two null texts count as equal; the
        // other five fields are primitives compared with ==.
        return this.isShow == satelliteSignalData.isShow && this.gpsIconId == satelliteSignalData.gpsIconId && Intrinsics.areEqual(this.signalText, satelliteSignalData.signalText) && this.signalTextColor == satelliteSignalData.signalTextColor
                && this.gpsSignal == satelliteSignalData.gpsSignal && this.supportBeiDou == satelliteSignalData.supportBeiDou;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, ending with supportBeiDou as 1
        // or 0. signalText is called directly here, so this method needs a non-null text to
        // return.
        int hashCode = (((((((((this.isShow ? 1 : 0) * 31) + Integer.hashCode(this.gpsIconId)) * 31) + this.signalText.hashCode()) * 31) + Integer.hashCode(this.signalTextColor)) * 31) + Integer.hashCode(this.gpsSignal)) * 31;
        int supportBeiDouHash = this.supportBeiDou ? 1 : 0;
        return hashCode + supportBeiDouHash;
    }

    @Override
    public String toString() {
        return "RGSatelliteSignalData(isShow=" + this.isShow + ", gpsIconId=" + this.gpsIconId + ", signalText=" + this.signalText + ", signalTextColor=" + this.signalTextColor + ", gpsSignal=" + this.gpsSignal + ", supportBeiDou=" + this.supportBeiDou
                + ")";
    }

}

/*
 * Value object for the volume indicator, holding a visibility flag and a volume icon resource id,
 * both of which can be changed after construction. equals and hashCode combine just these two
 * fields, so instances with the same flag and icon behave as the same key.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

public final class VolumeIconData {
    public boolean isShow;
    public int volumeIconId;

    public VolumeIconData(boolean isShow, int volumeIconId) {
        this.isShow = isShow;
        this.volumeIconId = volumeIconId;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setShow(boolean show) {
        this.isShow = show;
    }

    public final int getVolumeIconId() {
        return this.volumeIconId;
    }

    public final void setVolumeIconId(int volumeIconId) {
        this.volumeIconId = volumeIconId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumeIconData)) {
            return false;
        }
        VolumeIconData volumeIconData = (VolumeIconData) obj;
        return this.isShow == volumeIconData.isShow && this.volumeIconId == volumeIconData.volumeIconId;
    }

    @Override
    public int hashCode() {
        // For example, a hidden icon with id 7 hashes to 0*31+7 = 7, while a shown one with the
        // same id gives 38.
        return ((this.isShow ? 1: 0) * 31) + Integer.hashCode(this.volumeIconId);
    }

    @Override
    public String toString() {
        return "RGVolumeIconData(isShow=" + this.isShow + ", volumeIconId=" + this.volumeIconId + ")";
    }
}

/*
 * Value object for the VDR indicator: visibility, content text, a state number, an icon resource
 * id and an optional url. Besides the plain constructor, a mask-taking constructor fills in
 * defaults. Its default icon is R.drawable.bnav_drawable_rg_vdr_signal rather than 0. equals,
 * hashCode and toString all use the five fields.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import com.baidu.navisdk.embed.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VDRViewData {
    public boolean isShow;

    public String vdrContent;
    public int vdrState;
    public int vdrIcon;
    public String vdrUrl;

    public VDRViewData(boolean isShow, String vdrContent, int vdrState, int vdrIcon, String vdrUrl) {
        this.isShow = isShow;
        this.vdrContent = vdrContent;
        this.vdrState = vdrState;
        this.vdrIcon = vdrIcon;
        this.vdrUrl = vdrUrl;
    }

    // default-argument constructor: mask bit 8 selects the default icon, bit 16 the default url
    public VDRViewData(boolean isShow, String vdrContent, int vdrState, int vdrIcon, String vdrUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 8 with vdrIcon 5 passes R.drawable.bnav_drawable_rg_vdr_signal in its
        // place and keeps vdrUrl, and mask 24 also sets the url to null. A mask with neither bit
        // passes every argument through.
        this(isShow, vdrContent, vdrState, (mask & 8) != 0 ? R.drawable.bnav_drawable_rg_vdr_signal: vdrIcon, (mask & 16) != 0 ? null: vdrUrl);
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setShow(boolean show) {
        this.isShow = show;
    }

    public final String getVdrContent() {
        return this.vdrContent;
    }

    public final void setVdrContent(String vdrContent) {
        this.vdrContent = vdrContent;
    }

    public final int getVdrState() {
        return this.vdrState;
    }

    public final void setVdrState(int vdrState) {
        this.vdrState = vdrState;
    }

    public final int getVdrIcon() {
        return this.vdrIcon;
    }

    public final void setVdrIcon(int vdrIcon) {
        this.vdrIcon = vdrIcon;
    }

    public final String getVdrUrl() {
        return this.vdrUrl;
    }

    public final void setVdrUrl(String vdrUrl) {
        this.vdrUrl = vdrUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VDRViewData)) {
            return false;
        }
        VDRViewData vdrViewData = (VDRViewData) obj;
        // Intrinsics.areEqual makes the content and url comparisons accept nulls on both sides.
        return this.isShow == vdrViewData.isShow && Intrinsics.areEqual(this.vdrContent, vdrViewData.vdrContent) && this.vdrState == vdrViewData.vdrState
                && this.vdrIcon == vdrViewData.vdrIcon && Intrinsics.areEqual(this.vdrUrl, vdrViewData.vdrUrl);
    }

    @Override
    public int hashCode() {
        // vdrContent is dereferenced directly, so hashing needs a non-null content, whereas a null
        // vdrUrl adds 0.
        int hashCode = (((((((this.isShow ? 1: 0) * 31) + this.vdrContent.hashCode()) * 31) + Integer.hashCode(this.vdrState)) * 31) + Integer.hashCode(this.vdrIcon)) * 31;
        String vdrUrl = this.vdrUrl;
        return hashCode + (vdrUrl == null ? 0: vdrUrl.hashCode());
    }

    @Override
    public String toString() {
        return "RGVDRViewData(isShow=" + this.isShow + ", vdrContent=" + this.vdrContent + ", vdrState=" + this.vdrState + ", vdrIcon=" + this.vdrIcon + ", vdrUrl=" + this.vdrUrl + ")";
    }

}

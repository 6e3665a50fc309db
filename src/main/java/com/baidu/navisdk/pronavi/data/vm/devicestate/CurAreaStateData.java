/*
 * Value object for the current-area indicator: visibility, an area state number, an area icon id,
 * and a separate visibility flag for simple guidance. There is no declared constructor, so every
 * field starts at false or 0 and, having only getters, is set through its public field. equals,
 * hashCode and toString cover all four fields.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

public final class CurAreaStateData {
    public boolean isShow;
    public int areaState;
    public int areaIconId;
    public boolean isShowForSimpleGuide;

    public final boolean isShow() {
        return this.isShow;
    }

    public final int getAreaState() {
        return this.areaState;
    }

    public final int getAreaIconId() {
        return this.areaIconId;
    }

    public final boolean isShowForSimpleGuide() {
        return this.isShowForSimpleGuide;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurAreaStateData)) {
            return false;
        }
        CurAreaStateData curAreaStateData = (CurAreaStateData) obj;
        return this.isShow == curAreaStateData.isShow && this.areaState == curAreaStateData.areaState && this.areaIconId == curAreaStateData.areaIconId && this.isShowForSimpleGuide == curAreaStateData.isShowForSimpleGuide;
    }

    @Override
    public int hashCode() {
        // Each boolean counts as 1 or 0 in the 31-based fold, so an instance with every field
        // false or 0 hashes to 0.
        return ((((((this.isShow ? 1 : 0) * 31) + Integer.hashCode(this.areaState)) * 31) + Integer.hashCode(this.areaIconId)) * 31) + (this.isShowForSimpleGuide ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RGCurAreaStateData(isShow=" + this.isShow + ", areaState=" + this.areaState + ", areaIconId=" + this.areaIconId + ", isShowForSimpleGuide=" + this.isShowForSimpleGuide + ")";
    }
}

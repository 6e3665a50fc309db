/*
 * Value object for the service subscription badge: whether it shows and a subscription count.
 * Without a declared constructor it starts hidden with a count of 0. The count has only a getter,
 * so it changes through its public field. equals and hashCode use both fields.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

public final class ServiceSubscribeData {
    public boolean isShow;
    public int subscribeNum;

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setShow(boolean show) {
        this.isShow = show;
    }

    public final int getSubscribeNum() {
        return this.subscribeNum;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceSubscribeData)) {
            return false;
        }
        ServiceSubscribeData serviceSubscribeData = (ServiceSubscribeData) obj;
        return this.isShow == serviceSubscribeData.isShow && this.subscribeNum == serviceSubscribeData.subscribeNum;
    }

    @Override
    public int hashCode() {
        // For example, a shown badge with 3 subscriptions hashes to 1*31+3 = 34.
        return ((this.isShow ? 1: 0) * 31) + Integer.hashCode(this.subscribeNum);
    }

    @Override
    public String toString() {
        return "RGServiceSubscribeData(isShow=" + this.isShow + ", subscribeNum=" + this.subscribeNum + ")";
    }
}

/*
 * Value object for the Bluetooth indicator: whether it shows, its signal text and colour, and an
 * icon given as a resource id and an optional url. Equality, hash and string form cover all five
 * fields, so two instances with equal fields compare equal regardless of identity. A second
 * constructor takes a mask and a DefaultConstructorMarker, substitutes defaults, and then
 * delegates to the main constructor.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothShowData {
    /**
     * The fields are public and mutable, so changing one after an instance is stored in a
     * hash-based set or map changes its hash.
     */
    public boolean isShowBluetooth;

    public String signalText;
    public int signalTextColor;
    public int icon;
    public String iconUrl;

    public BluetoothShowData(boolean isShowBluetooth, String signalText, int signalTextColor, int icon, String iconUrl) {
        this.isShowBluetooth = isShowBluetooth;
        this.signalText = signalText;
        this.signalTextColor = signalTextColor;
        this.icon = icon;
        this.iconUrl = iconUrl;
    }

    // default-argument constructor: mask bit 8 selects the default icon, bit 16 the default url
    public BluetoothShowData(boolean isShowBluetooth, String signalText, int signalTextColor, int icon, String iconUrl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only bits 8 and 16 are tested; every other argument passes through unchanged. For
        // example, mask 24 gives icon 0 and a null iconUrl, while mask 8 sets icon to 0 but keeps
        // the url.
        this(isShowBluetooth, signalText, signalTextColor, (mask & 8) != 0 ? 0: icon, (mask & 16) != 0 ? null: iconUrl);
    }

    public final boolean isShowBluetooth() {
        return this.isShowBluetooth;
    }

    public final void setShowBluetooth(boolean showBluetooth) {
        this.isShowBluetooth = showBluetooth;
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

    public final int getIcon() {
        return this.icon;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluetoothShowData)) {
            return false;
        }
        BluetoothShowData bluetoothShowData = (BluetoothShowData) obj;
        // The two strings are compared with Intrinsics.areEqual, which treats two nulls as equal;
        // the boolean and int fields use ==.
        return this.isShowBluetooth == bluetoothShowData.isShowBluetooth && Intrinsics.areEqual(this.signalText, bluetoothShowData.signalText) && this.signalTextColor == bluetoothShowData.signalTextColor
                && this.icon == bluetoothShowData.icon && Intrinsics.areEqual(this.iconUrl, bluetoothShowData.iconUrl);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with the boolean counted as 1
        // or 0. signalText is dereferenced directly, so hashing expects a non-null text, whereas a
        // null iconUrl simply adds 0.
        int hashCode = (((((((this.isShowBluetooth ? 1 : 0) * 31) + this.signalText.hashCode()) * 31) + Integer.hashCode(this.signalTextColor)) * 31) + Integer.hashCode(this.icon)) * 31;
        String iconUrl = this.iconUrl;
        return hashCode + (iconUrl == null ? 0 : iconUrl.hashCode());
    }

    @Override
    public String toString() {
        return "RGBluetoothShowData(isShowBluetooth=" + this.isShowBluetooth + ", signalText=" + this.signalText + ", signalTextColor=" + this.signalTextColor + ", icon=" + this.icon + ", iconUrl=" + iconUrl + ")";
    }
}

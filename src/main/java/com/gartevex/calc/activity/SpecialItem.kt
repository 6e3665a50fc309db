/*
 * A Parcelable deduction item, so a list of them can travel as an Intent extra between the tool
 * screens.
 */
package com.gartevex.calc.activity

import android.os.Parcel
import android.os.Parcelable

/** A special deduction: name, monthly amount in yuan, chosen or not. */
class SpecialItem(val name: String?, val amount: Int, var isSelected: Boolean) : Parcelable {
    /**
     * Writes the name, then the amount, then isSelected as 1 or 0; createFromParcel must read the
     * fields back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(amount)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialItem> {
            // Reads in write order; any int other than 1 becomes false.
            override fun createFromParcel(p: Parcel) = SpecialItem(p.readString(), p.readInt(), p.readInt() == 1)
            override fun newArray(size: Int) = arrayOfNulls<SpecialItem>(size)
        }
    }
}

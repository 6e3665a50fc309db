/*
 * Pins the equality, hash and mask behaviour of the device-state view data classes as plain JUnit
 * tests. The constructors that take a mask adjust the icon and URL from it. The other classes are
 * checked for value equality, exact hash codes and one exact toString.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate

import com.baidu.navisdk.embed.R
import org.junit.Assert.*
import org.junit.Test

class DeviceStateDataTest {
    @Test
    fun bluetooth_maskSetsDefaultIconAndUrl() {
        // With mask 24 the given icon 9 and URL are dropped, so the result equals the short
        // constructor's object with icon 0 and a null URL.
        val data = BluetoothShowData(true, "BT", 1, 9, "u", 24, null)
        assertEquals(BluetoothShowData(true, "BT", 1, 0, null), data)
        assertEquals(BluetoothShowData(true, "BT", 1, 0, null).hashCode(), data.hashCode())
        // With mask 7 the given icon 9 is kept.
        assertEquals(9, BluetoothShowData(true, "BT", 1, 9, "u", 7, null).icon)
        assertNotEquals(BluetoothShowData(false, "BT", 1, 0, null), data)
    }

    @Test
    fun vdr_maskEightGivesSignalDrawable() {
        val data = VDRViewData(true, "v", 1, 5, "u", 8, null)
        // Mask 8 gives the signal drawable and keeps the URL; mask 16 drops the URL.
        assertEquals(R.drawable.bnav_drawable_rg_vdr_signal, data.vdrIcon)
        assertEquals("u", data.vdrUrl)
        assertNull(VDRViewData(true, "v", 1, 5, "u", 16, null).vdrUrl)
        // A null URL and an empty one hash the same.
        assertEquals(VDRViewData(true, "v", 1, 5, null).hashCode(), VDRViewData(true, "v", 1, 5, "").hashCode())
    }

    @Test
    fun equalityAndHashes() {
        val area = CurAreaStateData().apply { isShow = true; areaState = 2 }
        // The exact hash is pinned, so a change to the fields or their order shows up here.
        assertEquals(31713, area.hashCode())
        assertEquals(area, CurAreaStateData().apply { isShow = true; areaState = 2 })
        assertEquals(34, ServiceSubscribeData().apply { isShow = true; subscribeNum = 3 }.hashCode())
        // 36 = 31 × 1 + 5, so true counts as 1 in the hash. ServiceSubscribeData's 34 = 31 + 3
        // follows the same pattern.
        assertEquals(36, VolumeIconData(true, 5).hashCode())
        assertNotEquals(VolumeIconData(false, 5), VolumeIconData(true, 5))
        val sat = SatelliteSignalData(true, 1, "GPS", 2, 3, true)
        assertEquals(SatelliteSignalData(true, 1, "GPS", 2, 3, true), sat)
        assertNotEquals(SatelliteSignalData(true, 1, "GPS", 2, 3, false), sat)
        // toString prints RGVolumeIconData rather than the class name used in this code.
        assertEquals("RGVolumeIconData(isShow=true, volumeIconId=5)", VolumeIconData(true, 5).toString())
    }
}

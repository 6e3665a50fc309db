/*
 * Checks how SpeedViewModel converts speeds, chooses a speed source and posts. A new view model
 * and observer are made for each test, so posts start at zero. Each test traces the last speed and
 * the post count through a sequence of updates, including tunnel VDR mode and reset.
 */
package com.baidu.navisdk.pronavi.data.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpeedViewModelTest {
    private val vm = SpeedViewModel()
    private var posts = 0

    init {
        vm.getSpeedLiveData().observeForever { posts++ }
    }

    @Test
    fun curSpeed_convertedTruncatedAndNotifiedOnlyOnChange() {
        // The negative speed leaves the last speed unchanged, as the post count below shows.
        vm.updateCurSpeed(-1.0)
        vm.updateCurSpeed(15.25)
        vm.updateCurSpeed(15.2)
        // 15.25 × 3.6 = 54.9 is truncated to 54. 15.2 × 3.6 = 54.72 also gives 54, so the third
        // call changes nothing and does not post.
        assertEquals(54, vm.getLastSpeed())
        assertEquals(1, posts)
    }

    @Test
    fun tunnelVdrMode_speedComesFromVdr() {
        vm.setTunnelVdrMode(true)
        // In tunnel VDR mode the normal speed is ignored and the last speed stays 0.
        vm.updateCurSpeed(10.0)
        assertEquals(0, vm.getLastSpeed())
        vm.updateCurVdrSpeed(5f)
        // The VDR speed goes through the same conversion: 5 × 3.6 = 18.
        assertEquals(18, vm.getLastSpeed())
        assertEquals(18, vm.getSpeedData().lastVdrSpeed)
        vm.updateCurVdrSpeed(-1f)
        // By this point the calls in this test have produced two posts.
        assertEquals(2, posts)
        vm.setTunnelVdrMode(false)
        vm.updateCurVdrSpeed(10f)
        // Once tunnel mode is off, VDR updates no longer change the last speed, which stays 18
        // rather than becoming 36.
        assertEquals(18, vm.getLastSpeed())
    }

    @Test
    fun flags_notifyOnChange_resetAlwaysNotifies() {
        vm.updateSpeedMode(2)
        vm.updateSpeedMode(2)
        vm.updateVdrFlag(true)
        vm.updateLastSpeed(30)
        // The repeated speed mode 2 posts once, and the flag and the last speed add one post each.
        assertEquals(3, posts)
        vm.reset()
        vm.reset()
        // Each reset posts even when nothing changed, and it leaves the speed mode at 0.
        assertEquals(5, posts)
        assertEquals(0, vm.getSpeedData().speedMode)
    }
}

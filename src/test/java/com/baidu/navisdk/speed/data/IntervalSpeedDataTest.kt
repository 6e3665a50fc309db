/*
 * Checks that hasValidCameraInfo needs both a limit speed and a total distance, and that reset
 * makes the data invalid again.
 */
package com.baidu.navisdk.speed.data

import org.junit.Assert.*
import org.junit.Test

class IntervalSpeedDataTest {
    @Test
    fun validCameraInfo_needsPositiveLimitAndTotalDistance() {
        val data = IntervalSpeedData().apply { setCameraLimitSpeed(80) }
        assertFalse(data.hasValidCameraInfo())
        data.setCameraTotalDist(5000)
        assertTrue(data.hasValidCameraInfo())
        data.reset()
        assertFalse(data.hasValidCameraInfo())
    }
}

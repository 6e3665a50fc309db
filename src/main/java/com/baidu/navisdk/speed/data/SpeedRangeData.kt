package com.baidu.navisdk.speed.data

/** Advised speed range in km/h. */
data class SpeedRangeData(val minSpeed: Int, val maxSpeed: Int)

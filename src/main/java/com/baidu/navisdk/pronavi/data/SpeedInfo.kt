package com.baidu.navisdk.pronavi.data

/** Current speed shown in the route-guide panel (km/h), VDR speed and mode flags. */
class SpeedInfo {
    var lastSpeed = 0
    var speed = 0
    var isTunnelVdrMode = false
    var speedMode = 0
    var isVdrFlag = false
    var lastVdrSpeed = 0

    fun reset() {
        lastSpeed = 0
        speed = 0
        isTunnelVdrMode = false
        speedMode = 0
        isVdrFlag = false
        lastVdrSpeed = 0
    }
}

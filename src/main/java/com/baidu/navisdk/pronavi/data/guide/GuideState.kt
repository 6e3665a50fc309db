package com.baidu.navisdk.pronavi.data.guide

/** Visibility and yaw/route-calculation flags of the guide panel. */
class GuideState {
    var visible = false
    var yawing = false
    var preYawing = false
    var fakeYawing = false
    var calcRouteFail = false

    fun reset() {
        visible = false
        yawing = false
        preYawing = false
        fakeYawing = false
        calcRouteFail = false
    }
}

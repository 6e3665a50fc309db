/*
 * Pairs an ACE light status with its lightNum value; equality compares both.
 */
package com.baidu.navisdk.speed.data

import com.baidu.navisdk.speed.constant.AceLightStatus

data class AceLightData(val status: AceLightStatus, val lightNum: Int)

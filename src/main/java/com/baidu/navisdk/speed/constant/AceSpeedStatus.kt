package com.baidu.navisdk.speed.constant

/** ACE speed advice, indexed by the engine's status number. */
enum class AceSpeedStatus { NONE, NORMAL, SLOW_DOWN, SPEED_UP }

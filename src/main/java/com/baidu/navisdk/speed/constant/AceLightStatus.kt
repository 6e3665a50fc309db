package com.baidu.navisdk.speed.constant

/** ACE guide light, indexed by the engine's light status number. */
enum class AceLightStatus { NONE, GREEN, YELLOW, RED }

package com.baidu.navisdk.model.asr

/** Outcome of a recognition; resultType 2 is a negative answer. */
class AsrResult(@JvmField var resultType: Int = 0)

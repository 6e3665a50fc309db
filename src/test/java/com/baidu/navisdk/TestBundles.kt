package com.baidu.navisdk

import android.os.Bundle

/** A Bundle of Int, Long and String values, as the engine hands them over. */
fun bundleOf(vararg pairs: Pair<String, Any>): Bundle = Bundle().apply {
    pairs.forEach { (key, value) ->
        when (value) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            else -> putString(key, value.toString())
        }
    }
}

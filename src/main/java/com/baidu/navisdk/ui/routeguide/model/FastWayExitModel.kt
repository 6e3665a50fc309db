package com.baidu.navisdk.ui.routeguide.model

import android.os.Bundle

/** Expressway exit hint: a copy of the engine's exit info, or null when none is shown. */
class FastWayExitModel {
    var info: Bundle? = null
        private set

    fun update(bundle: Bundle?) {
        info = bundle?.let { Bundle(it) }
    }

    fun reset() {
        info = null
    }
}

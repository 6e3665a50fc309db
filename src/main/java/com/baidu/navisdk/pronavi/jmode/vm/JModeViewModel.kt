package com.baidu.navisdk.pronavi.jmode.vm

import android.os.Bundle
import com.baidu.navisdk.framework.lifecycle.SafeLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel

/** Enlarged road map of the J mode: the engine's map data and whether it is newly shown; null when cleared. */
class JModeViewModel : BaseViewModel() {
    val enlargeMap = SafeLiveData<Pair<Bundle?, Boolean>?>()

    fun handleEnlargeMap(bundle: Bundle?, show: Boolean) {
        enlargeMap.postValue(Pair(bundle, show))
    }

    fun clearEnlargeMap() {
        enlargeMap.postValue(null)
    }
}

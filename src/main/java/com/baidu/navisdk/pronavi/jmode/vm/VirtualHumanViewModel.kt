package com.baidu.navisdk.pronavi.jmode.vm

import com.baidu.navisdk.framework.lifecycle.SafeLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel

/** Height of the virtual-human layout, for the views placed around it. */
class VirtualHumanViewModel : BaseViewModel() {
    val layoutHeight = SafeLiveData<Int>()

    fun setLayoutHeight(height: Int) {
        layoutHeight.value = height
    }
}

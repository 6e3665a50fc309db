/*
 * Keeps the current route-guide type in a SafeLiveData that callers post to and observe through
 * getCurrentTypeState.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide

import com.baidu.navisdk.framework.lifecycle.SafeLiveData
import com.baidu.navisdk.pronavi.base.BaseViewModel

/** Current route-guide type (2: a type without lanes). */
class RouteGuideViewModel : BaseViewModel() {
    private val currentTypeState = SafeLiveData<Int>()

    fun getCurrentTypeState(): SafeLiveData<Int> = currentTypeState
}

/*
 * Holds the multi-route state of a navigation page in private LiveValue holders: a state code, a
 * prefer-route flag, a route count, a rotate time and result text. Setters write into the holders,
 * and getters return the holders themselves so callers can read or observe them. The state and the
 * prefer flag are written only when they differ from the current value, while the count and the
 * text are written on every call. Each holder is created lazily on first use.
 */
package com.baidu.navisdk.pronavi.data.model.multiroute

import com.baidu.navisdk.framework.lifecycle.LiveValue
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.util.common.LogManager

class MultiRouteStateModel : StoreData() {

    companion object

    private val multiRouteStateLive: LiveValue<Int> by lazy {
        LiveValue<Int>()
    }

    private val hasPreferRouteLive: LiveValue<Boolean> by lazy {
        LiveValue<Boolean>()
    }

    private val multiRouteNumLive: LiveValue<Int> by lazy {
        LiveValue<Int>()
    }

    private val rotateTimeLive: LiveValue<Int> by lazy {
        LiveValue<Int>()
    }

    private val resultContentLive: LiveValue<String> by lazy {
        LiveValue<String>()
    }

    /**
     * Written on every call, even when the count is unchanged.
     */
    fun setMultiRouteNum(num: Int) {
        multiRouteNumLive.value = num
    }

    fun setMultiRouteState(state: Int) {
        // Only push a new value when the state actually changes (or none was set yet)
        if (multiRouteStateLive.value != state) {
            multiRouteStateLive.value = state
        }
    }

    fun getResultContent(): LiveValue<String> {
        return resultContentLive
    }

    /**
     * No setter exists here, so any write goes through this returned holder.
     */
    fun getRotateTime(): LiveValue<Int> = rotateTimeLive

    fun getMultiRouteNum(): LiveValue<Int> {
        return multiRouteNumLive
    }

    fun getMultiRouteState(): LiveValue<Int> {
        return multiRouteStateLive
    }

    /**
     * A state code of 1 is treated as searching, and any other stored value reads as false.
     */
    fun isSearchState(): Boolean {
        val isSearchState = multiRouteStateLive.value == 1
        if (LogManager.PRO_NAV.isEnabled()) {
            LogManager.PRO_NAV.log("RGMultiRouteStateM", "isSearchState = $isSearchState")
        }
        return isSearchState
    }

    /**
     * Reading the holders here also creates any that were not yet used.
     */
    override fun toString(): String {
        return super.toString() +
                " mMultiRouteState = ${multiRouteStateLive.value}" +
                " mHasPreferRoute = ${hasPreferRouteLive.value}" +
                " mMultiRouteNum = ${multiRouteNumLive.value}" +
                " mRoatateTime = ${rotateTimeLive.value}" +
                " mResultContent = ${resultContentLive.value}"
    }

    fun setResultContent(content: String) {
        resultContentLive.value = content
    }

    /**
     * Skips the write when the flag already matches, as setMultiRouteState does for the state.
     */
    fun setHasPreferRoute(prefer: Boolean) {
        if(prefer != hasPreferRouteLive.value){
            hasPreferRouteLive.value = prefer
        }
    }

    fun getHasPreferRoute(): LiveValue<Boolean> = hasPreferRouteLive
}

/*
 * Holds the navigation guide state for one guidance session and publishes it to observers as
 * LiveData. Incoming Bundles update a single GuideData, whose style set drives the display, and a
 * separate GuideState carries boolean flags. Most updaters change these objects in place and then
 * post the same instance again, while a few leave posting to a later call. The fast-way-exit
 * model, the panel mode and the exit-main-road flag each have their own holder. initTurnIconMap
 * should run before turn data arrives, because until then every icon name resolves to 0.
 */
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.baidu.navisdk.comapi.routeguide.RouteGuideParams
import com.baidu.navisdk.framework.lifecycle.SafeLiveData
import com.baidu.navisdk.pageframe.store.data.BaseStoreData
import com.baidu.navisdk.pronavi.data.guide.GuideData
import com.baidu.navisdk.pronavi.data.guide.GuideState
import com.baidu.navisdk.pronavi.data.guide.GuideStyle
import com.baidu.navisdk.ui.routeguide.model.FastWayExitModel
import com.baidu.navisdk.util.common.LogManager
import kotlin.LazyThreadSafetyMode

class RouteGuideModel : BaseStoreData() {
    /**
     * The one GuideData instance is mutated in place and posted again, so observers receive the
     * same object on every update and must not keep it as a snapshot.
     */
    private val guideData = GuideData()
    private val guideLiveData = SafeLiveData<GuideData>()
    /**
     * Holds the last broad type applied by updateExitMainRoadGuide; an unset value is read as 0.
     */
    private val exitMainRoadFlag: Lazy<SafeLiveData<Int>> = lazy(LazyThreadSafetyMode.NONE) { SafeLiveData() }
    private val exitMainRoadLiveData: Lazy<SafeLiveData<Int>> = lazy(LazyThreadSafetyMode.NONE) { getExitMainRoadFlag() }
    //存储icon res id  map
    private var turnIconResMap: HashMap<String, Int>?= null

    private val fastWayExitModelLazy: Lazy<FastWayExitModel> = lazy(LazyThreadSafetyMode.NONE) { FastWayExitModel() }
    private val fastWayExitLiveData = SafeLiveData<FastWayExitModel>()

    /**
     * Like guideData, this GuideState is shared and mutated in place, and guideStateMutable
     * reposts the same instance.
     */
    private val guideStateModel : Lazy<GuideState> = lazy(LazyThreadSafetyMode.NONE) { GuideState() }
    private val guideStateMutable : SafeLiveData<GuideState> = SafeLiveData<GuideState>()
    private val guideStateLiveData: LiveData<GuideState> = guideStateMutable
    private val guidePanelMode: Lazy<SafeLiveData<Int>> = lazy { SafeLiveData<Int>() }

    fun getGuidePanelModeLiveData(): SafeLiveData<Int> {
        return guidePanelMode.value
    }

    private val fastWayExitModel: FastWayExitModel
        get() = fastWayExitModelLazy.value

    private fun getExitMainRoadFlag(): SafeLiveData<Int> {
        return exitMainRoadFlag.value
    }

    /**
     * Returns the live shared state, so changing its fields directly bypasses the change checks
     * and posting done by the setters below.
     */
    fun getGuideState(): GuideState {
        return guideStateModel.value
    }

    fun handleGuideStateLiveData(): LiveData<GuideState> {
        return guideStateLiveData
    }

    private fun postGuideData() {
        postValue(guideLiveData, guideData)
    }

    fun refreshGuideData() {
        postGuideData()
    }

    private fun postGuideState() {
        postValue(guideStateMutable, getGuideState())
    }

    /**
     * Posts nothing itself. Because the data was just cleared, updateExitMainRoadGuide(0) only
     * resets the stored flag to 0 when it was non-zero.
     */
    fun resetGuide() {
        guideData.clear()
        updateExitMainRoadGuide(0)
        getGuideState().reset()
    }

    fun reset() {
        resetGuide()
    }

    /**
     * Match mode is always stored, but turn info is updated only when the bundle carries a
     * positive resid or guide info already exists. Nothing is posted here, so the change appears
     * with the next post.
     */
    fun updateFirstGuideData(bundle: Bundle) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "updateFirstGuideData: $bundle")
        }
        val guideResId = bundle.getInt("resid", 0)
        guideData.setMatchMode(bundle.getInt("match_mode", 0));

        if (guideResId > 0 || guideData.hasGuideInfo()) {
            guideData.turnInfo.updateFirst(bundle, ::getTurnIconRes)
        }
    }

    /**
     * A null bundle returns before anything changes. Otherwise the state is marked hidden without
     * posting GuideState, and a missing broad_type counts as 0, which clears the exit-main-road
     * style.
     */
    fun updateNormalGuideData(guideInfoBundle: Bundle?) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "updateNormalGuideData: $guideInfoBundle")
        }
        if (guideInfoBundle == null) {
            return
        }
        setGuideVisible(false, false)
        guideData.updateGuideInfo(guideInfoBundle, turnIconResMap)
        guideData.turnInfo.updateNormal(guideInfoBundle, ::getTurnIconRes)
        updateExitMainRoadGuide(guideInfoBundle.getInt("broad_type", 0))
        if (guideInfoBundle.containsKey("cur_road_name")) {
            guideData.highwayInfo.setRoadName(guideInfoBundle.getString("cur_road_name"))
        } else {
            guideData.highwayInfo.setRoadName(null)
        }

        // A single post covers the info, turn, exit-main-road and road-name changes above.
        postGuideData()

    }

    fun updateHighwayGuideData(type: Int, guideInfoBundle: Bundle?) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "updateHighwayGuideData: $guideInfoBundle, $type")
        }
        setGuideVisible(false, false)
        // With type 4146 or 4147, HIGHWAY is added only once highwayInfo reports entry, and entry
        // also clears exit-main-road. Any other type drops the highway data and style.
        if (type == 4146 || type == 4147) {
            guideData.highwayInfo.updateHighwayData(guideInfoBundle)
            if (guideData.highwayInfo.hasEntered()) {
                guideData.addStyle(GuideStyle.HIGHWAY)
                updateExitMainRoadGuide(0)
            } else {
                guideData.removeStyle(GuideStyle.HIGHWAY)
            }
        } else {
            guideData.highwayInfo.reset()
            guideData.removeStyle(GuideStyle.HIGHWAY)
        }
        postGuideData()
    }

    /**
     * Updates turn info without posting; observers see it on the next postGuideData.
     */
    fun updateGuideTurnData(bundle: Bundle) {
        guideData.turnInfo.updateTurn(bundle, ::getTurnIconRes)
    }

    /**
     * Only records entry and posts nothing. The HIGHWAY style is added later, when
     * updateHighwayGuideData finds hasEntered true.
     */
    fun updateHighwayEntryData(guideInfoBundle: Bundle?) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "updateHighwayEntryData: $guideInfoBundle")
        }
        guideData.highwayInfo.enterHighway(guideInfoBundle)
    }

    /**
     * Acts only on a real change: setGuideVisible(true, true) when visible is already true neither
     * writes nor posts. A change with isUpdate false is stored silently and goes out with the next
     * GuideState post.
     */
    fun setGuideVisible(isshow: Boolean, isUpdate: Boolean) {
        if (getGuideState().visible != isshow) {
            getGuideState().visible = isshow
            if (isUpdate) {
                postGuideState()
            }
        }
    }

    /**
     * Uses the same change-then-optional-post pattern as setGuideVisible, and posts by default.
     */
    fun setYawing(yawing: Boolean, updata: Boolean = true) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "setIsYawing = $yawing")
        }
        if (getGuideState().yawing != yawing) {
            getGuideState().yawing = yawing
            if (updata) {
                postGuideState()
            }
        }
    }

    fun getGuideData(): GuideData {
        return guideData
    }

    fun setPreYawing(preYawing: Boolean, updata: Boolean = true) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "setIsPreYawing = $preYawing, $updata")
        }
        if (getGuideState().preYawing != preYawing) {
            getGuideState().preYawing = preYawing
            if (updata) {
                postGuideState()
            }
        }
    }

    fun updateFastWayExitModel(bundle: Bundle?) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "updateFastWayExitModel: $bundle")
        }
        fastWayExitModel.update(bundle)
        postValue(fastWayExitLiveData, fastWayExitModel)
    }

    /**
     * Only 1 hides. It resets the guide and adds HIDE_GUIDE without posting, while every other
     * value removes HIDE_GUIDE and posts.
     */
    fun setGuideHidden(hidden: Int) {
        if (hidden == 1) {
            resetGuide()
            guideData.addStyle(GuideStyle.HIDE_GUIDE)
        } else {
            guideData.removeStyle(GuideStyle.HIDE_GUIDE)
            postGuideData()
        }
    }

    /**
     * An unset panel mode is treated as 1, so a first call with 1 leaves the LiveData empty, and
     * observers are notified only when the mode differs.
     */
    fun updateGuidePanelMode(panelMode: Int) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "updateGuidePanelMode: $panelMode")
        }
        val oldPanelMode = getGuidePanelModeLiveData().value ?: 1
        if (oldPanelMode != panelMode) {
            getGuidePanelModeLiveData().value = panelMode
        }
    }

    fun resetFastWayExitModel(isUpdate: Boolean) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "resetFastWayExitModel: ")
        }
        fastWayExitModel.reset()
        if (isUpdate) {
            postValue(fastWayExitLiveData, fastWayExitModel)
        }
    }

    /**
     * State 4 returns with no change and no post. Every other value sets the turn-info flag and
     * posts. For example, 5 with a null hint stores an empty hint and swaps VDR_LOW_PRECISION for
     * VDR_FUZZY, while values not listed (such as 6) change no style.
     */
    fun handleVdrStateChange(vdrState: Int, fuzzyHint: String?) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "handleVdrStateChange: $vdrState, $fuzzyHint")
        }
        if (vdrState == 4) {
            return
        }
        guideData.turnInfo.setFlag(true)
        when (vdrState) {
            -1, 0, 1, 2 -> {
                guideData.removeStyle(GuideStyle.VDR_FUZZY)
                guideData.removeStyle(GuideStyle.VDR_LOW_PRECISION)
                guideData.vdrInfo.setFuzzyHint("")
            }
            3 -> {
                guideData.removeStyle(GuideStyle.VDR_FUZZY)
                guideData.addStyle(GuideStyle.VDR_LOW_PRECISION)
            }
            5 -> {
                guideData.vdrInfo.setFuzzyHint(fuzzyHint ?: "")
                guideData.removeStyle(GuideStyle.VDR_LOW_PRECISION)
                guideData.addStyle(GuideStyle.VDR_FUZZY)
            }
        }
        postGuideData()
    }

    fun setFakeYawing(isFakeYawing: Boolean, updata: Boolean = true) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "setIsFakeYawing = $isFakeYawing, $updata")
        }
        if (getGuideState().fakeYawing != isFakeYawing) {
            getGuideState().fakeYawing = isFakeYawing
            if (updata) {
                postGuideState()
            }
        }
    }

    /**
     * Posting is optional, so callers can batch this reset with other changes.
     */
    fun resetHighwayGuide(isPostValue: Boolean) {
        guideData.highwayInfo.reset()
        guideData.removeStyle(GuideStyle.HIGHWAY)
        if (isPostValue) {
            postGuideData()
        }
    }

    /**
     * Pairs names and ids by index, so gTurnIconID must be at least as long as gTurnIconName or
     * indexing throws. A capacity equal to the name count with load factor 1 avoids rehashing, and
     * each call replaces the previous map.
     */
    fun initTurnIconMap(gTurnIconID: IntArray) {
        val turnIconMap = HashMap<String, Int>(RouteGuideParams.gTurnIconName.size, 1f)
        turnIconResMap = turnIconMap
        for (i in RouteGuideParams.gTurnIconName.indices) {
            val key = RouteGuideParams.gTurnIconName[i]
            turnIconMap[key] = gTurnIconID[i]
        }
    }

    /**
     * Passed as a function reference to the turn-info updaters. It returns 0 when the name is
     * null, the map is not yet built, or the name is unknown.
     */
    private fun getTurnIconRes(iconName: String?): Int {
        var iconId = if (turnIconResMap != null && iconName != null) {
            if (turnIconResMap!!.containsKey(iconName)) turnIconResMap!![iconName]!! else 0
        } else {
            0
        }

        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "getTurnIconRes() in=$iconName, id=$iconId")
        }

        return iconId
    }




    /**
     * Uses the same change-then-optional-post pattern as the other GuideState setters.
     */
    fun setCalcRouteFail(calcRouteFail: Boolean, updata: Boolean = true) {
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "setIsCalcRouteFail = $calcRouteFail")
        }
        if (getGuideState().calcRouteFail != calcRouteFail) {
            getGuideState().calcRouteFail = calcRouteFail
            if (updata) {
                postGuideState()
            }
        }
    }

    fun isGuideStyleActive (guideStyle: GuideStyle) : Boolean {
        return guideData.hasStyle(guideStyle)
    }

    /**
     * Both road names are set only when the key is present. A missing bundle or key clears only
     * the highway road name and keeps the turn road name. Nothing is posted.
     */
    fun updateRoadName(bundle: Bundle?) {
        if (bundle != null && bundle.containsKey("road_name")) {
            val roadName = bundle.getString("road_name")
            guideData.turnInfo.setRoadName(roadName)
            guideData.highwayInfo.setRoadName(roadName)
        } else {
            guideData.highwayInfo.setRoadName(null)
        }
    }

    /**
     * Styles change only when broadType differs from the stored flag. For example, with flag 0,
     * broadType 2 stores 2 and adds EXIT_MAIN_ROAD, and a following 3 stores 3 while the style
     * stays. Posting guide data is left to the caller.
     */
    fun updateExitMainRoadGuide(broadType: Int) {
        val isShowExitMainRoadGuide = getExitMainRoadFlag().value ?: 0
        if (LogManager.PRO_NAV.d()) {
            LogManager.PRO_NAV.e("RGRouteGuideM", "updateIsShowExitMainRoadGuide:$isShowExitMainRoadGuide -> ${broadType}, ")
        }
        if (broadType != isShowExitMainRoadGuide) {
            getExitMainRoadFlag().value = broadType
            if (broadType == 0) {
                if (guideData.hasStyle(GuideStyle.EXIT_MAIN_ROAD)) {
                    guideData.removeStyle(GuideStyle.EXIT_MAIN_ROAD)

                }
            } else {
                if (!guideData.hasStyle(GuideStyle.EXIT_MAIN_ROAD)) {
                    guideData.addStyle(GuideStyle.EXIT_MAIN_ROAD)
                }
            }
        }
    }

    fun getGuideLiveData(): LiveData<GuideData> {
        return guideLiveData
    }

    fun getFastWayExitLiveData(): LiveData<FastWayExitModel> {
        return fastWayExitLiveData
    }

    companion object
}

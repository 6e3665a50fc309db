/*
 * Holds the guide panel's state in one object that the engine's guide data is fed into. The guide
 * info and highway bundles are stored as copies, so the caller's bundle can change later without
 * affecting them. Active styles form a set, so adding a style twice has no effect. clear() sets
 * the top-level fields back to their defaults and resets the nested turn and highway parts.
 */
package com.baidu.navisdk.pronavi.data.guide

import android.os.Bundle

/** Guide panel content: the engine's guide info, turn, highway and VDR parts, and active styles. */
class GuideData {
    val turnInfo = TurnInfo()
    val highwayInfo = HighwayInfo()
    val vdrInfo = VdrInfo()
    private val styles = HashSet<GuideStyle>()
    var matchMode = 0
        private set
    var guideInfo: Bundle? = null
        private set
    /** Icon of the guide info's "icon_name", looked up in the turn icon map. */
    var guideIconRes = 0
        private set

    fun setMatchMode(mode: Int) {
        matchMode = mode
    }

    /**
     * Returns false both when no guide info has been stored and when the stored bundle is empty.
     */
    fun hasGuideInfo(): Boolean = guideInfo?.isEmpty == false

    fun updateGuideInfo(bundle: Bundle, turnIconMap: Map<String, Int>?) {
        guideInfo = Bundle(bundle)
        // Gives 0 when the map is null or has no entry for the bundle's icon name, including when
        // "icon_name" is absent.
        guideIconRes = turnIconMap?.get(bundle.getString("icon_name")) ?: 0
    }

    fun addStyle(style: GuideStyle) {
        styles.add(style)
    }

    /**
     * Returns true only if the style was active before this call.
     */
    fun removeStyle(style: GuideStyle): Boolean = styles.remove(style)

    fun hasStyle(style: GuideStyle): Boolean = styles.contains(style)

    fun clear() {
        matchMode = 0
        guideInfo = null
        guideIconRes = 0
        styles.clear()
        turnInfo.reset()
        highwayInfo.reset()
        vdrInfo.setFuzzyHint("")
    }

    /** Next turn: icon name and its resource, road name, distance; flag marks a VDR-driven update. */
    class TurnInfo {
        var iconName: String? = null
            private set
        var iconRes = 0
            private set
        var roadName: String? = null
            private set
        var remainDist = 0
            private set
        var flag = false
            private set

        /**
         * A first update does the same work as a normal one.
         */
        fun updateFirst(bundle: Bundle, iconRes: (String?) -> Int) = updateNormal(bundle, iconRes)

        fun updateNormal(bundle: Bundle, iconRes: (String?) -> Int) {
            updateTurn(bundle, iconRes)
            // This getString overload keeps the previous road name when the bundle has no
            // "road_name"; "remain_dist" works the same way on the next line.
            roadName = bundle.getString("road_name", roadName)
            remainDist = bundle.getInt("remain_dist", remainDist)
        }

        fun updateTurn(bundle: Bundle, iconRes: (String?) -> Int) {
            // Unlike the road name, a missing "icon_name" becomes null, and the resource is then
            // taken from the callback's result for null.
            iconName = bundle.getString("icon_name")
            this.iconRes = iconRes(iconName)
        }

        fun setFlag(flag: Boolean) {
            this.flag = flag
        }

        fun setRoadName(name: String?) {
            roadName = name
        }

        fun reset() {
            iconName = null
            iconRes = 0
            roadName = null
            remainDist = 0
            flag = false
        }
    }

    /** Highway panel: entered flag, the engine's highway data and the current road name. */
    class HighwayInfo {
        var roadName: String? = null
            private set
        var data: Bundle? = null
            private set
        private var entered = false

        fun setRoadName(name: String?) {
            roadName = name
        }

        /**
         * A null bundle keeps the previous highway data.
         */
        fun updateHighwayData(bundle: Bundle?) {
            if (bundle != null) data = Bundle(bundle)
        }

        /**
         * Marks the highway as entered even when the bundle is null, in which case the old data
         * stays.
         */
        fun enterHighway(bundle: Bundle?) {
            entered = true
            updateHighwayData(bundle)
        }

        fun hasEntered(): Boolean = entered

        fun reset() {
            roadName = null
            data = null
            entered = false
        }
    }

    class VdrInfo {
        var fuzzyHint = ""
            private set

        fun setFuzzyHint(hint: String) {
            fuzzyHint = hint
        }
    }
}

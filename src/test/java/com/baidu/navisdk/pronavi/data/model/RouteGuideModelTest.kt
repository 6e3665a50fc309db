/*
 * Exercises RouteGuideModel by passing engine-style Bundles into its update methods. Each test
 * reads the resulting guide data and style flags and counts posts from the guide LiveData. A new
 * model and observer are made for each test, so every post count starts at zero. Turn icons
 * resolve only after initTurnIconMap has built the map. Some updates change the data without
 * posting, which the counts here pin down.
 */
package com.baidu.navisdk.pronavi.data.model

import android.os.Bundle
import com.baidu.navisdk.bundleOf
import com.baidu.navisdk.pronavi.data.guide.GuideStyle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteGuideModelTest {
    private val model = RouteGuideModel()
    /**
     * This is a getter, so every read sees the model's current guide data.
     */
    private val data get() = model.getGuideData()
    private var posts = 0

    init {
        model.getGuideLiveData().observeForever { posts++ }
    }

    @Test
    fun normalGuide_broadTypeSetsExitMainRoad_roadNameAndTurnIcon() {
        model.initTurnIconMap(intArrayOf(10, 11, 12, 13))
        model.updateNormalGuideData(bundleOf("broad_type" to 3, "cur_road_name" to "G4", "icon_name" to "turn_left"))
        assertTrue(model.isGuideStyleActive(GuideStyle.EXIT_MAIN_ROAD))
        // Querying the style a second time still returns true, so the query does not clear it.
        assertTrue(model.isGuideStyleActive(GuideStyle.EXIT_MAIN_ROAD))
        assertEquals("G4", data.highwayInfo.roadName)
        // The icon named turn_left resolves through the map built just above; the test expects 11
        // from that array.
        assertEquals(11, data.turnInfo.iconRes)
        assertEquals(1, posts)
        // An update without broad_type and road keys clears the exit style and road name, and an
        // unknown icon name resolves to 0.
        model.updateNormalGuideData(bundleOf("icon_name" to "unknown"))
        assertFalse(data.hasStyle(GuideStyle.EXIT_MAIN_ROAD))
        assertNull(data.highwayInfo.roadName)
        assertEquals(0, data.turnInfo.iconRes)
        model.updateNormalGuideData(null)
        // The unknown-icon update and the null update add only one post between them.
        assertEquals(2, posts)
    }

    @Test
    fun firstGuide_turnFilledOnlyWithResIdOrGuideInfo() {
        model.initTurnIconMap(intArrayOf(10, 11, 12, 13))
        model.updateFirstGuideData(bundleOf("icon_name" to "turn_left", "match_mode" to 2))
        // On the first-guide path, an icon name alone is not enough: without resid, the icon stays
        // 0 even though the name is known.
        assertEquals(0, data.turnInfo.iconRes)
        assertEquals(2, data.matchMode)
        model.updateFirstGuideData(bundleOf("icon_name" to "turn_left", "resid" to 5))
        assertEquals(11, data.turnInfo.iconRes)
        // First-guide updates change the data but never post.
        assertEquals(0, posts)
    }

    @Test
    fun turnIcon_isZeroBeforeTheMapIsBuilt() {
        model.updateGuideTurnData(bundleOf("icon_name" to "turn_left"))
        // No initTurnIconMap has been called, so any icon name resolves to 0.
        assertEquals(0, data.turnInfo.iconRes)
    }

    @Test
    fun highway_styleOnlyAfterEntry_types4146And4147() {
        model.updateHighwayGuideData(4146, bundleOf("x" to 1))
        // Guide type 4146 before any entry update sets no highway style.
        assertFalse(data.hasStyle(GuideStyle.HIGHWAY))
        model.updateExitMainRoadGuide(2)
        model.updateHighwayEntryData(bundleOf("x" to 1))
        // After the entry update, guide type 4147 sets the highway style, and it also clears the
        // exit style set just before.
        model.updateHighwayGuideData(4147, bundleOf("x" to 2))
        assertTrue(data.hasStyle(GuideStyle.HIGHWAY))
        assertFalse(data.hasStyle(GuideStyle.EXIT_MAIN_ROAD))
        // Type 4148 with a null bundle clears both the highway style and the entered state.
        model.updateHighwayGuideData(4148, null)
        assertFalse(data.hasStyle(GuideStyle.HIGHWAY))
        assertFalse(data.highwayInfo.hasEntered())
        // Three posts are expected across the calls in this test.
        assertEquals(3, posts)
    }

    @Test
    fun vdrStates() {
        model.handleVdrStateChange(3, null)
        assertTrue(data.hasStyle(GuideStyle.VDR_LOW_PRECISION))
        // State 5 sets the fuzzy style and replaces the low-precision one; the hint text is stored
        // alongside.
        model.handleVdrStateChange(5, "weak")
        assertTrue(data.hasStyle(GuideStyle.VDR_FUZZY))
        assertFalse(data.hasStyle(GuideStyle.VDR_LOW_PRECISION))
        assertEquals("weak", data.vdrInfo.fuzzyHint)
        model.handleVdrStateChange(4, null)
        // By this point, the states passed so far have produced two posts in all.
        assertEquals(2, posts)
        model.handleVdrStateChange(5, null)
        // A null hint is stored as an empty string, not as null.
        assertEquals("", data.vdrInfo.fuzzyHint)
        model.handleVdrStateChange(1, null)
        assertFalse(data.hasStyle(GuideStyle.VDR_FUZZY))
        // State 1 clears the fuzzy style and sets the turn flag.
        assertTrue(data.turnInfo.flag)
    }

    @Test
    fun guideHidden_onlyOneHidesAndPostsNothing() {
        model.updateNormalGuideData(bundleOf("road_name" to "A"))
        model.setGuideHidden(1)
        assertTrue(data.hasStyle(GuideStyle.HIDE_GUIDE))
        // Hiding also leaves the data reporting no guide info.
        assertFalse(data.hasGuideInfo())
        // Hiding with 1 adds no post; the single post comes from the road-name update.
        assertEquals(1, posts)
        model.setGuideHidden(0)
        assertFalse(data.hasStyle(GuideStyle.HIDE_GUIDE))
        // Unhiding with 0 does post.
        assertEquals(2, posts)
    }

    @Test
    fun guideState_postedOnlyOnChangeAndWhenAsked() {
        var statePosts = 0
        model.handleGuideStateLiveData().observeForever { statePosts++ }
        model.setYawing(true)
        model.setYawing(true)
        model.setPreYawing(true, false)
        model.setFakeYawing(true)
        model.setCalcRouteFail(true)
        model.setGuideVisible(true, true)
        // These six calls give four posts. The repeated setYawing(true) is one of the calls that
        // adds nothing.
        assertEquals(4, statePosts)
        assertTrue(model.getGuideState().preYawing)
        model.reset()
        // reset clears yawing back to false.
        assertFalse(model.getGuideState().yawing)
    }

    @Test
    fun panelMode_unsetCountsAsOne() {
        model.updateGuidePanelMode(1)
        // Mode 1 counts as the unset state, so it leaves the value null.
        assertNull(model.getGuidePanelModeLiveData().value)
        model.updateGuidePanelMode(2)
        assertEquals(2, model.getGuidePanelModeLiveData().value)
    }

    @Test
    fun fastWayExit_updatePostsBundleValues_resetPostsOnlyWhenAsked() {
        val seen = mutableListOf<Bundle?>()
        // The observer records only each posted model's info bundle, so null is recorded when info
        // is null.
        model.getFastWayExitLiveData().observeForever { seen.add(it.info) }
        model.updateFastWayExitModel(bundleOf("exit_name" to "E7", "dist" to 800))
        assertEquals("E7", seen.single()?.getString("exit_name"))
        assertEquals(800, seen.single()?.getInt("dist"))
        // A reset with true posts a model whose info is null; a reset with false posts nothing.
        model.resetFastWayExitModel(true)
        assertEquals(2, seen.size)
        assertNull(seen[1])
        model.resetFastWayExitModel(false)
        assertEquals(2, seen.size)
    }

    @Test
    fun roadName_missingKeyClearsOnlyHighwayName() {
        model.updateRoadName(bundleOf("road_name" to "S1"))
        assertEquals("S1", data.turnInfo.roadName)
        assertEquals("S1", data.highwayInfo.roadName)
        // A null bundle clears the highway road name but keeps the turn road name.
        model.updateRoadName(null)
        assertEquals("S1", data.turnInfo.roadName)
        assertNull(data.highwayInfo.roadName)
    }
}

/*
 * Checks which animations AsrAnimConfig's factory puts in its five slots for each ASR state. The
 * slots are read in the order enter, recognize, default, speak and ball. The first-time flag, the
 * switches in the shared CloudConfig values and the shared AsrEngine result all change the choice.
 * The named animations and factory come from AsrAnimConfig through the star import.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import com.baidu.navisdk.asr.AsrEngine
import com.baidu.navisdk.model.asr.AsrResult
import com.baidu.navisdk.module.cloudconfig.CloudConfig
import com.baidu.navisdk.pronavi.jmode.asr.view.AsrAnimConfig.*
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrState
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrViewModel
import org.junit.After
import org.junit.Assert.*
import org.junit.Test

class AsrAnimConfigTest {
    /**
     * A null state passes no view model at all, which is a different case from a view model
     * holding INVALID.
     */
    private fun config(state: AsrState?, isFirst: Boolean = false) =
        factory.createConfig(state?.let { AsrViewModel().apply { this.state = it } }, isFirst, false)

    private fun slots(c: AsrAnimConfig) = listOf(c.enterAnim, c.recognizeAnim, c.defaultAnim, c.speakAnim, c.ballAnim)

    @After
    fun tearDown() {
        // CloudConfig and AsrEngine are shared singletons, so their changes are undone after each
        // test.
        CloudConfig.getInstance().values.clear()
        AsrEngine.getInstance().asrResult = null
    }

    @Test
    fun invalidOrMissingState() {
        assertEquals(listOf(null, null, null, null, null), slots(config(AsrState.INVALID)))
        // INVALID clears every slot, but a missing view model still keeps the wave and ball.
        assertEquals(listOf(null, null, null, wave, ball), slots(config(null)))
    }

    @Test
    fun start_firstUsesFirstListenWithoutRecognize() {
        // On the first start the first-listen animation is used and the recognize slot stays
        // empty; later starts use second-listen with the alternate figure.
        assertEquals(listOf(firstListen, null, enter, wave, ball), slots(config(AsrState.START, true)))
        assertEquals(listOf(secondListen, listenManAlt, enter, wave, ball), slots(config(AsrState.START)))
        CloudConfig.getInstance().values["xd_enter_en"] = false
        CloudConfig.getInstance().values["xd_start_en"] = false
        // Turning off both switches drops the enter slot and makes a first start pick the same
        // animations as a later one.
        assertEquals(listOf(secondListen, listenManAlt, null, wave, ball), slots(config(AsrState.START, true)))
    }

    @Test
    fun otherStates() {
        assertEquals(listOf(secondListen, listenManAlt), slots(config(AsrState.RELISTEN)).take(2))
        assertEquals(listOf(secondListen, listenMan), slots(config(AsrState.LISTEN)).take(2))
        assertEquals(listOf(recognize, listenMan), slots(config(AsrState.RECOGNIZE)).take(2))
        assertEquals(listOf(negativeSpeakAlt, speakManAlt), slots(config(AsrState.REJECT)).take(2))
        assertEquals(listOf(positiveSpeak, speakMan), slots(config(AsrState.PLAY)).take(2))
        // The result set on the engine changes what MUTIPLY_PLAY picks for its enter slot.
        AsrEngine.getInstance().asrResult = AsrResult(2)
        assertEquals(negativeSpeak, config(AsrState.MUTIPLY_PLAY).enterAnim)
    }

    @Test
    fun cloudSwitchesDropOrReplace() {
        listOf("xd_wave_en", "xd_ball_en", "xd_man_en", "xd_man_bg_en").forEach { CloudConfig.getInstance().values[it] = false }
        // With the wave, ball, figure and figure-background switches all off, LISTEN falls back to
        // fallbackAnim in the first slot and nothing else.
        assertEquals(listOf(fallbackAnim, null, null, null, null), slots(config(AsrState.LISTEN)))
        // With true, the basic config fills only the default slot, with enter.
        assertEquals(listOf(null, null, enter, null, null), slots(factory.createBasicConfig(true)))
    }

    @Test
    fun animItemMaskConstructor() {
        assertTrue(secondListen.isManRepeat)
        assertFalse(firstListen.isManRepeat)
        // The no-argument AnimItem equals one built with two nulls and true, and its hash is 1.
        assertEquals(AnimItem(null, null, true), AnimItem())
        assertEquals(1, AnimItem().hashCode())
    }
}

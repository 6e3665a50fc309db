/*
 * Checks the splash screen's privacy consent flow and its timed jump to the main screen. Agreeing
 * stores the consent, shows the animation and starts MainActivity once, about 3 seconds of looper
 * time later. Refusing finishes the splash without a jump. An earlier consent skips the dialog and
 * fetches the agreement URLs into preferences. ApiServer.start() is called in the tests that go
 * past consent.
 */
package com.seldevo.travel.daily.ui.splash

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import apiserver.ApiServer
import app.util.prefs.AppPrefs
import com.seldevo.travel.daily.R
import com.travel.main.MainActivity
import common.privacy.helper.PrivacyHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityZsTest {
    /**
     * idleFor advances the paused main looper's clock, so delayed posts run without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun consent(button: Int) = ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()

    @Test fun agreeStoresConsentAndJumpsOnceToMainAfter3s() {
        ApiServer.start()
        val splash = Robolectric.buildActivity(SplashActivityZs::class.java).setup().get()
        consent(R.id.tv_agree)
        assertTrue(PrivacyHelper.isAgreed())
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.iv_ani).visibility)
        // Back during the countdown is consumed and returns true, and the jump still happens
        // afterwards.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        // 2900 ms falls short of the delay and 200 ms more passes it, which places the jump
        // between 2.9 and 3.1 s after consent.
        idle(2900)
        assertNull(shadowOf(splash).nextStartedActivity)
        idle(200)
        val main = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(1, main.getIntExtra("type", 0)); assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(splash.isFinishing)
        // A further startMainActivity call followed by another 3 s must start nothing, so the jump
        // happens only once.
        splash.startMainActivity(); idle(3000)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test fun refuseClosesWithoutJump() {
        val splash = Robolectric.buildActivity(SplashActivityZs::class.java).setup().get()
        consent(R.id.tv_cancel)
        assertTrue(splash.isFinishing); assertFalse(PrivacyHelper.isAgreed())
        idle(3100)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test fun agreedBeforeSkipsDialogAndFetchesAgreementUrls() {
        ApiServer.start(); PrivacyHelper.setAgreed(true)
        val splash = Robolectric.buildActivity(SplashActivityZs::class.java).setup().get()
        assertNull(ShadowDialog.getLatestDialog())
        val keys = listOf("privacy_app_agreement", "user_app_agreement", "sdk_app_list_agreement", "detailed_app_list_agreement")
        // The URLs arrive outside the paused main looper, so the test polls the preferences in
        // real time, for up to about 5 s, before asserting.
        for (i in 0..50) if (keys.any { AppPrefs.getString(it) == null }) Thread.sleep(100)
        keys.forEach { assertTrue(AppPrefs.getString(it)!!.startsWith("http")) }
        idle(3000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}

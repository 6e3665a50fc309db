package com.travel.main

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.privacy.dialog.TabThreeFragment
import app.travel.ui.tabtwo.TabTwoFragment
import app.ui.home.actions.HomeFragment
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Idling after the click runs the posted fragment transaction before anything is asserted.
     */
    private fun tap(id: Int) { act.findViewById<View>(id).performClick(); shadowOf(Looper.getMainLooper()).idle() }
    private val tabs = listOf(HomeFragment::class.java, TabTwoFragment::class.java, TabThreeFragment::class.java)
    /**
     * Keeps only the three tab fragment classes that are not hidden, so other fragments in the
     * manager are ignored.
     */
    private fun shown() = act.supportFragmentManager.fragments.filter { !it.isHidden && it.javaClass in tabs }.map { it.javaClass }
    /**
     * Robolectric records the resource id each drawable was created from. This compares that id,
     * not the pixels.
     */
    private fun icon(id: Int) = shadowOf(act.findViewById<ImageView>(id).drawable).createdFromResId
    private fun colour(id: Int) = act.findViewById<TextView>(id).currentTextColor

    @Test fun tabsSwitchFragmentIconAndColour() {
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(HomeFragment::class.java), shown())
        val accent = act.getColor(R.color.colorAccent)
        tap(R.id.ll_two)
        assertEquals(listOf(TabTwoFragment::class.java), shown())
        assertEquals(2131558484, icon(R.id.iv_two)); assertEquals(2131558474, icon(R.id.iv_one)); assertEquals(accent, colour(R.id.tv_two))
        tap(R.id.ll_three)
        assertEquals(listOf(TabThreeFragment::class.java), shown())
        assertEquals(2131558508, icon(R.id.iv_three)); assertEquals(act.getColor(R.color.tab_text_normal), colour(R.id.tv_two))
        // Home is tapped twice, yet the manager still holds exactly 3 tab fragments. Each tab is
        // created once and then only hidden or shown, and a repeated tap adds nothing.
        tap(R.id.ll_one); tap(R.id.ll_one)
        assertEquals(listOf(HomeFragment::class.java), shown()); assertEquals(3, act.supportFragmentManager.fragments.count { it.javaClass in tabs })
        assertEquals(2131558477, icon(R.id.iv_one)); assertEquals(accent, colour(R.id.tv_one))
    }

    /**
     * The second tab is opened, then the activity is recreated. Afterwards only HomeFragment
     * remains among the tab fragments, and it is visible, so the second tab's fragment is not
     * brought back.
     */
    @Test fun recreatedActivityShowsOnlyTheHomeTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.ll_two).performClick()
        controller.recreate(); shadowOf(Looper.getMainLooper()).idle()
        val fragments = controller.get().supportFragmentManager.fragments.filter { it.javaClass in tabs }
        assertEquals(listOf(HomeFragment::class.java), fragments.map { it.javaClass }); assertFalse(fragments[0].isHidden)
    }

    /**
     * The first press only shows a toast. After the 2.1 s wait the next press counts as a first
     * press again. The third press comes inside the window and finishes the activity.
     */
    @Test fun backTwiceWithin2sExits() {
        act.onBackPressed()
        assertEquals("请再按一次退出程序", ShadowToast.getTextOfLatestToast()); assertFalse(act.isFinishing)
        Thread.sleep(2100) // the exit window runs on the wall clock
        act.onBackPressed()
        assertFalse(act.isFinishing)
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }
}

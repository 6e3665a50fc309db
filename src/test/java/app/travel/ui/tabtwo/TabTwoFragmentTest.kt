/*
 * Attaches the second tab to a bare activity and checks that clicking its diary entry starts the
 * diary calendar screen.
 */
package app.travel.ui.tabtwo

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bridavex.cgxvdf.tughfh.DiaryCalendarActivity
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabTwoFragmentTest {
    @Test fun diaryEntryOpensTheCalendar() {
        val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = TabTwoFragment()
        act.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.requireView().findViewById<View>(R.id.tv_tab_two_diary).performClick()
        // The started component is compared by class name, because Robolectric records the start
        // instead of launching the activity.
        assertEquals(DiaryCalendarActivity::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}

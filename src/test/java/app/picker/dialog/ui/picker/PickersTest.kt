/*
 * Shows the mood, weather and options dialogs on a bare activity and taps their views. For the two
 * pickers, a tap on a list row must hand that row's item to the listener and close the dialog. The
 * options dialog's close button must dismiss it without calling either listener method.
 */
package app.picker.dialog.ui.picker

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bridavex.cgxvdf.tughfh.pppwew.FeelBean
import com.bridavex.cgxvdf.tughfh.pppwew.WeatherBean
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickersTest {
    private val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Idles the main looper first so the RecyclerView lays out its rows. Otherwise
     * findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun tap(d: android.app.Dialog, position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        d.findViewById<RecyclerView>(R.id.rcv_weather).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test fun moodPickerReportsTheTappedMood() {
        var mood: FeelBean? = null
        val d = EmotionPickerDialog(act)
        d.setListener(object : EmotionPickerDialog.OnSelectedListener { override fun onSelected(emotion: FeelBean) { mood = emotion } })
        d.show()
        // The weather picker's layout is reused here, so the title view keeps the id tv_weather
        // even in the mood picker.
        assertEquals("添加心情", d.findViewById<TextView>(R.id.tv_weather).text)
        // Position 1 must map to the mood below; reordering the picker's list breaks this
        // expectation.
        tap(d, 1)
        assertEquals("调皮", mood!!.name); assertEquals(R.mipmap.iv_feel_05, mood!!.iconId); assertFalse(d.isShowing)
    }

    @Test fun weatherPickerReportsTheTappedWeather() {
        var weather: WeatherBean? = null
        val d = WeatherPickerDialog(act)
        d.setListener(object : WeatherPickerDialog.OnSelectedListener { override fun onSelected(weather2: WeatherBean) { weather = weather2 } })
        d.show()
        assertEquals("添加天气", d.findViewById<TextView>(R.id.tv_weather).text)
        // Position 11 is the row this test expects to report the weather named "未知".
        tap(d, 11)
        assertEquals("未知", weather!!.name); assertFalse(d.isShowing)
    }

    @Test fun optionsCloseOnlyCloses() {
        val calls = mutableListOf<String>()
        val d = OptionsDialog(act)
        d.listener = object : OptionsDialog.Listener {
            override fun onEdit() { calls += "edit" }
            override fun onDelete() { calls += "delete" }
        }
        d.show(); d.findViewById<View>(R.id.iv_close).performClick()
        // An empty call list proves close reached neither onEdit nor onDelete.
        assertTrue(calls.isEmpty()); assertFalse(d.isShowing)
    }
}

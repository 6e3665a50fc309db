/*
 * Shows the diary tab by inflating fragment_tab_two, and wires its diary entry to start
 * DiaryCalendarActivity from the fragment's context.
 */
package app.travel.ui.tabtwo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.permission.dialog.setOnClick
import com.bridavex.cgxvdf.tughfh.DiaryCalendarActivity
import com.seldevo.travel.daily.R

/** The diary tab: its entry opens the diary calendar. */
class TabTwoFragment : Fragment() {
    /**
     * attachToRoot is false because the fragment manager adds the returned view to container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tab_two, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.tv_tab_two_diary).setOnClick {
            startActivity(Intent(requireContext(), DiaryCalendarActivity::class.java))
        }
    }
}

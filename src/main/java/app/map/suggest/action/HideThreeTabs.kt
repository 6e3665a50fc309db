/*
 * Callable action that puts the page in search mode 2, removes the three-tab row from layout, then
 * resets the view.
 */
package app.map.suggest.action

import android.view.View
import android.widget.LinearLayout
import com.seldevo.travel.daily.R

class HideThreeTabs(private val page: MapSuggestPage) : () -> Unit {
    override fun invoke() = hide()

    private fun hide() {
        page.setSearchMode(2)
        page.findViewById<LinearLayout>(R.id.ll_map_3tab).visibility = View.GONE
        page.resetView()
    }
}

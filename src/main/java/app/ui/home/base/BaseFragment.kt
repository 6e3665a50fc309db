/*
 * Base for home-tab fragments: onCreateView inflates getLayoutId, and once the view exists the
 * no-argument onViewCreated runs, followed by initData.
 */
package app.ui.home.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Base of the home tab: inflates getLayoutId(), then calls onViewCreated() and initData(). */
abstract class BaseFragment : Fragment() {
    abstract fun getLayoutId(): Int
    abstract fun initData()
    abstract fun onViewCreated()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses set up their views before initData fills them; this no-argument overload is
        // separate from the framework's two-argument one.
        onViewCreated()
        initData()
    }
}

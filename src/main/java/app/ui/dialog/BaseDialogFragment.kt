/*
 * Base for dialog fragments. onCreateView inflates the subclass's layout id, and bindListeners
 * runs once the view exists, so subclasses can look up views there.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Base of the app's dialog fragments: content from getLayoutId(), listeners bound in bindListeners(). */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    open fun bindListeners() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view tree is ready; the default implementation does nothing.
        bindListeners()
    }
}

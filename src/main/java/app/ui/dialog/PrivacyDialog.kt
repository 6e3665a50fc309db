/*
 * Presents the privacy-policy dialog as a fragment with an agree button, a close icon and a "not
 * set" button. Agree calls ActionListener.onAgree and then dismisses. Close and "not set" both
 * dismiss first and then call onConfirm, so the listener cannot tell those two apart. onStart
 * resizes the window each time the fragment starts.
 */
package app.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.base.dialog.DensityUtil
import app.permission.dialog.checkViewGroup
import com.seldevo.travel.daily.R

class PrivacyDialog : BaseDialogFragment() {

    /**
     * Null until setListener is called, and in that case every button only dismisses.
     */
    private var listener: ActionListener? = null

    fun onAgreeClick(view: View) {
        listener?.onAgree()
        // dismissAllowingStateLoss lets the dismiss go through even after the host's state has
        // been saved.
        dismissAllowingStateLoss()
    }

    fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
        listener?.onConfirm()
    }

    fun onNotSetClick(view: View) {
        dismissAllowingStateLoss()
        listener?.onConfirm()
    }

    override fun getLayoutId() = R.layout.main_sfragment

    override fun onStart() {
        super.onStart()
        // Width is assigned twice and ends at 300 dp. The attributes are written back to the
        // window so that the new size takes effect.
        dialog?.window?.attributes?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = DensityUtil.dp(285f)
            width = DensityUtil.dp(300f)
            dialog?.window?.attributes = this
        }
        // requireActivity and requireView throw if the fragment is detached or has no view.
        checkViewGroup(requireActivity(), requireView().findViewById<FrameLayout>(R.id.fy_location), 1)
    }

    override fun bindListeners() {
        super.bindListeners()
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener(::onCloseClick)
        requireView().findViewById<TextView>(R.id.tv_start).setOnClickListener(::onAgreeClick)
        requireView().findViewById<TextView>(R.id.tv_not_sett).setOnClickListener(::onNotSetClick)
    }

    fun setListener(handler: ActionListener) {
        listener = handler
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ActionListener {
        fun onAgree()

        fun onConfirm()
    }
}

/*
 * A confirmation dialog with cancel and exit actions: cancel only closes it, while exit first
 * notifies the listener given to setListener and then closes. If no listener is registered, exit
 * just dismisses. The background behind it is dimmed at 0.8.
 */
package app.feature.dialog.main.main

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import app.permission.dialog.checkViewGroup
import app.ui.dialog.BaseDialog
import com.seldevo.travel.daily.R

open class ExitConfirmDialog(val activity: Activity) : BaseDialog(activity) {

    interface OnConfirmListener {
        fun onConfirm()
    }

    var handler: OnConfirmListener? = null

    fun setListener(listener: OnConfirmListener) {
        handler = listener
    }

    override fun initView() {
        checkViewGroup(activity, findViewById<FrameLayout>(R.id.fl_container), 1)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        findViewById<TextView>(R.id.tv_out).setOnClickListener {
            handler?.onConfirm()
            dismiss()
        }
    }

    override fun provideData(): Void? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exit_confirm
    }

    override fun getFooter(): Void? {
        return null
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }
}

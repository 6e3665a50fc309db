/*
 * Shows a confirmation dialog for withdrawing consent to the privacy policy and user agreement.
 * setupViews wires the confirm and cancel buttons and fills the notice text. Confirm hands off to
 * the ClickListener given to setListener and then dismisses, while cancel only dismisses.
 */
package app.ui.dialog

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.permission.dialog.checkViewGroup
import com.seldevo.travel.daily.R
import com.common.span.SpanBuilder

class DeleteDialog(context: Context) : BaseDialog(context) {

    /**
     * Stays null until setListener is called, so confirming without a listener just closes the
     * dialog.
     */
    private var listener: ClickListener? = null

    fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The listener runs before dismiss, so its work starts while the dialog is still showing.
     */
    fun onSureClick(view: View) {
        listener?.onConfirm()
        dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.main_gfragment
    }

    /**
     * No AnimatorSet is supplied here or in getExitAnimator.
     */
    override fun getEnterAnimator(): AnimatorSet? {
        return null
    }

    override fun getExitAnimator(): AnimatorSet? {
        return null
    }

    fun setListener(onClickListen: ClickListener) {
        listener = onClickListen
    }

    override fun setupViews() {
        // hostContext must be an Activity here, or the cast throws ClassCastException.
        checkViewGroup(hostContext as Activity, findViewById<FrameLayout>(R.id.fy_delete), 1)
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(::onSureClick)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(::onCancelClick)
        // Builds the notice text piece by piece, inserting the app name between the parts
        SpanBuilder.of(findViewById<TextView>(R.id.tv_content)).apply {
            append("撤销同意隐私政策及用户协议后，将清空当前所有信息并退出应用。如果您撤回对")
            // The app name is read from the string resource in the com.umeng.umzid R class, not
            // from this app's own R.
            append(context.getString(com.umeng.umzid.R.string.app_name))
            append("隐私政策的同意，我们将会停止收集您的个人信息，并按照法律规定删除应用所收集的个人信息，但其他法律法规对于个人信息保存期限有明确规定的除外。因为")
            append(context.getString(com.umeng.umzid.R.string.app_name))
            append("服务的提供依赖于必要的个人信息收集，如您撤销同意，则视为您不同意我们继续向您提供")
            append(context.getString(com.umeng.umzid.R.string.app_name))
            append("的服务。确定撤销?")
            create()
        }
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    interface ClickListener {
        fun onConfirm()
    }

}

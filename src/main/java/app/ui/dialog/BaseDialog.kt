package app.ui.dialog

import android.animation.AnimatorSet
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Base of the app's dialogs: content from getLayoutId(), dim from getDimAmount(), views set up in initView() then
 * setupViews(). The other hooks are open for subclasses and unused here.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    val hostContext: Context = context

    abstract fun getLayoutId(): Int
    open fun initView() {}
    open fun setupViews() {}
    open fun provideData(): Void? = null
    open fun getFooter(): Void? = null
    open fun getHeaderView(): View? = null
    open fun getFooterView(): View? = null
    open fun getDimAmount(): Float = 0.5f
    open fun getEnterAnimator(): AnimatorSet? = null
    open fun getExitAnimator(): AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setDimAmount(getDimAmount())
        initView()
        setupViews()
    }
}

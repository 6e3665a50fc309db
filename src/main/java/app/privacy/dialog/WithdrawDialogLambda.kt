/*
 * Logs an analytics event, then shows a confirmation dialog for withdrawing the agreement, created
 * once and kept on the fragment. Confirming shows a toast and schedules the fragment's
 * exitRunnable on its handler three seconds later.
 */
package app.privacy.dialog

import android.widget.Toast
import app.ui.dialog.DeleteDialog
import com.umeng.analytics.MobclickAgent

/**
 * 撤销协议弹窗
 */
class WithdrawDialogLambda(private val fragment: TabThreeFragment) : () -> Unit {
    override fun invoke() {
        showWithdrawDialog()
    }

    /**
     * 显示撤销确认弹窗
     */
    fun showWithdrawDialog() {
        MobclickAgent.onEvent(fragment.requireActivity(), "cxxy")
        if (fragment.withdrawDialog == null) {
            fragment.withdrawDialog = DeleteDialog(fragment.requireActivity())
        }
        fragment.withdrawDialog!!.setListener(object : DeleteDialog.ClickListener {
            override fun onConfirm() {
                Toast.makeText(fragment.requireActivity(), "已撤销协议，3s后将自动退出应用", Toast.LENGTH_SHORT).show()
                // 3000 ms matches the 3s promised in the toast above.
                fragment.handler.postDelayed(fragment.exitRunnable, 3000L)
            }
        })
        fragment.withdrawDialog!!.show()
    }
}

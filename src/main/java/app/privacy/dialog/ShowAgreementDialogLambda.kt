/*
 * Shows the fragment's exit confirmation dialog, creating it only once and keeping it on the
 * fragment; confirming it calls exitApp.
 */
package app.privacy.dialog

import app.ui.dialog.ExitConfirmDialog

/**
 * 显示确认弹窗，确认后调用 exitApp
 */
class ShowAgreementDialogLambda(private val fragment: TabThreeFragment) : () -> Unit {
    override fun invoke() {
        showAgreementDialog()
    }

    /**
     * 显示退出确认弹窗
     */
    fun showAgreementDialog() {
        if (fragment.exitDialog == null) {
            fragment.exitDialog = ExitConfirmDialog(fragment.requireActivity(), 0)
        }
        // Set on every call, so a dialog created earlier still gets this listener.
        fragment.exitDialog!!.setListener(object : ExitConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                fragment.exitApp()
            }
        })
        fragment.exitDialog!!.show()
    }
}

/*
 * Adapts AgreementDialog's agree and disagree callbacks to the splash's listener: onAgree calls
 * onAgreed and onDisagree calls onRefused.
 */
package common.ui.widget.dialog.privacy.core

import android.app.Activity
import app.feature.main.ui.dialog.agreement.AgreementDialog

/** The first-run consent dialog (AgreementDialog) under the splash screen's name. */
object PrivacyDialog {
    interface OnPrivacyListener {
        fun onAgreed()
        fun onRefused()
    }

    @JvmStatic
    fun show(activity: Activity, listener: OnPrivacyListener) = AgreementDialog.show(activity, object : AgreementDialog.AgreementListener {
        override fun onAgree() = listener.onAgreed()
        override fun onDisagree() = listener.onRefused()
    })
}

/*
 * On invocation it logs a user_agreement analytics event, then opens the user agreement page for
 * the host fragment's activity.
 */
package app.privacy.dialog

import app.privacy.dialog.web.WebPageStarter
import com.umeng.analytics.MobclickAgent

/**
 * 用户协议单击监听
 */
class UserAgreementLambda(private val fragment: TabThreeFragment) : () -> Unit {
    override fun invoke() {
        showUserAgreement()
    }

    /**
     * 显示用户协议
     */
    fun showUserAgreement() {
        MobclickAgent.onEvent(fragment.requireActivity(), "user_agreement")
        WebPageStarter.openAgreement(fragment.requireActivity(), "user_app_agreement", "用户协议", 0)
    }
}

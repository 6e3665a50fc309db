/*
 * When invoked, it opens the third-party SDK list agreement page, named by the
 * sdk_app_list_agreement key, in the fragment's activity.
 */
package app.privacy.dialog

import app.privacy.dialog.web.WebPageStarter

/**
 * 第三方 SDK 列表
 */
class SdkListLambda(private val fragment: TabThreeFragment) : () -> Unit {
    override fun invoke() {
        showSdkListAgreement()
    }

    /**
     * 显示 SDK 列表协议
     */
    fun showSdkListAgreement() {
        WebPageStarter.openAgreement(fragment.requireActivity(), "sdk_app_list_agreement", "第三方SDK列表")
    }
}

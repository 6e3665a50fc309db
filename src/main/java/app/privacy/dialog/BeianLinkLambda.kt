/*
 * Invoked as a click handler, it opens the ICP record query page through WebPageStarter.
 */
package app.privacy.dialog

import app.privacy.dialog.web.WebPageStarter

/**
 * ICP 备案编号单击监听
 */
class BeianLinkLambda(private val fragment: TabThreeFragment) : () -> Unit {
    override fun invoke() {
        openRecordQuery()
    }

    /**
     * 打开 ICP 备案查询页面
     */
    fun openRecordQuery() {
        // requireActivity throws if the fragment is not attached.
        WebPageStarter.openUrl(fragment.requireActivity(), "https://beian.miit.gov.cn/#/Integrated/recordQuery", "备案")
    }
}

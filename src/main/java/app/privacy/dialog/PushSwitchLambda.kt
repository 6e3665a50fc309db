/*
 * Invoking it writes the switch state captured at construction to SpUtil under the isPush key.
 */
package app.privacy.dialog

import app.data.prefs.SpUtil

/**
 * 消息推送开关变化监听
 */
class PushSwitchLambda(private val isChecked: Boolean) : () -> Unit {
    override fun invoke() {
        updatePushSetting()
    }

    /**
     * 更新推送设置
     */
    fun updatePushSetting() {
        SpUtil.getInstance().put("isPush", isChecked)
    }
}

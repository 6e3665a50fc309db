package app.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.seldevo.travel.daily.R

/** The permission dialogs of checkNewPermission: one layout, a title and a text for the permission type (1 = files, else location). */
open class PermissionTipDialog(activity: Activity, private val title: String, private val text: String, private val buttons: Boolean) :
    BaseDialog(activity) {
    protected var onCancel: () -> Unit = {}
    protected var onOk: () -> Unit = {}

    override fun getLayoutId() = R.layout.dialog_permission

    override fun initView() {
        setCancelable(false)
        if (!buttons) window?.setGravity(Gravity.TOP)
        findViewById<TextView>(R.id.tv_permission_title).text = title
        findViewById<TextView>(R.id.tv_permission_content).text = text
        findViewById<View>(R.id.ll_permission_buttons).visibility = if (buttons) View.VISIBLE else View.GONE
        findViewById<View>(R.id.tv_permission_cancel).setOnClickListener { dismiss(); onCancel() }
        findViewById<View>(R.id.tv_permission_confirm).setOnClickListener { dismiss(); onOk() }
    }
}

private fun purpose(bType: Int) = if (bType == 1) "存储权限，用于保存和读取日记图片" else "位置权限，用于定位、测距和路线规划"

/** Shown while the system asks: why the permission is needed. */
class PermissionExplainDialog(activity: Activity, bType: Int) :
    PermissionTipDialog(activity, "权限使用说明", "我们需要获取您的" + purpose(bType), false)

/** After a refusal: stay, or open the app's settings page. */
class PermissionDeniedDialog(activity: Activity, bType: Int) :
    PermissionTipDialog(activity, "权限未开启", "您拒绝了" + purpose(bType) + "，请在设置中开启后使用", true) {
    interface Listener {
        fun cancel()
        fun onConfirm()
    }

    fun setListener(listener: Listener) {
        onCancel = listener::cancel
        onOk = listener::onConfirm
    }
}

/** Android 11+: all-files access is granted on a settings page. */
class FileAccessDialog(activity: Activity, bType: Int) :
    PermissionTipDialog(activity, "需要文件访问权限", "请在接下来的设置页中允许" + purpose(bType), true) {
    interface Listener {
        fun onConfirm()
    }

    fun setListener(listener: Listener) {
        onOk = listener::onConfirm
    }
}

package core.dialog.kit

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Tells that the system location switch is off: pick a city by hand, or open the location settings. */
class LocationTipDialog : DialogFragment() {
    interface Listener {
        fun onManualSelect()
        fun onGoToSettings()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) { this.listener = listener }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle("定位服务未开启")
        .setMessage("请打开系统定位开关，或手动选择城市")
        .setNegativeButton("手动选择") { _, _ -> listener?.onManualSelect() }
        .setPositiveButton("去设置") { _, _ -> listener?.onGoToSettings() }
        .create()
}

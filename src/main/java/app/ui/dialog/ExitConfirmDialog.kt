package app.ui.dialog

import android.app.Activity

/** The exit confirmation of app.feature under the settings tab's name; the type is not used by the dialog. */
class ExitConfirmDialog(activity: Activity, type: Int) : app.feature.dialog.main.main.ExitConfirmDialog(activity) {
    interface OnConfirmListener : app.feature.dialog.main.main.ExitConfirmDialog.OnConfirmListener
}

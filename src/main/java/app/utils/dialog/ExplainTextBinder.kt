package app.utils.dialog

import android.view.View
import app.permission.dialog.setOnClick

object ExplainTextBinder {
    interface Handler2 {
        fun onClick()
    }

    @JvmStatic
    fun bind(view: View, handler: Handler2) = view.setOnClick { handler.onClick() }
}

/*
 * A full-width dialog pinned to the bottom of the screen, offering close, edit and delete icons.
 * Edit and delete each call the matching Listener method and then dismiss the dialog, while close
 * only dismisses it.
 */
package app.picker.dialog.ui.picker

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import com.seldevo.travel.daily.R

class OptionsDialog(private val activity: Activity) : Dialog(activity, R.style.BottomDialog) {

    /**
     * The caller sets this field directly. If it is left null, edit and delete just close the
     * sheet.
     */
    var listener: Listener? = null

    interface Listener {
        fun onEdit()
        fun onDelete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_diary_options)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        
        window!!.attributes.apply {
            gravity = android.view.Gravity.BOTTOM
            width = android.view.WindowManager.LayoutParams.MATCH_PARENT
            height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
        }
        
        setClickListeners()
    }

    private fun setClickListeners() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        
        // The listener runs before dismiss, so its callback executes while the dialog is still
        // showing.
        findViewById<ImageView>(R.id.iv_edit).setOnClickListener {
            listener?.onEdit()
            dismiss()
        }
        
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            listener?.onDelete()
            dismiss()
        }
    }
}

/*
 * Shows a fixed set of six bundled images in a three-column grid. Tapping one passes its
 * ImageSelectBean to the registered listener and closes the dialog. The close icon dismisses
 * without any callback, as does a tap when no listener is set.
 */
package app.feature.dialog.main.main

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.dialog.main.adapter.ImageAdapter
import app.permission.dialog.checkViewGroup
import app.ui.dialog.BaseDialog
import com.common.data.model.bean.ImageSelectBean
import com.seldevo.travel.daily.R

open class ImageSelectDialog(val activity: Activity) : BaseDialog(activity) {

    interface OnImageSelectedListener {
        fun onImageSelected(imageSelectBean: ImageSelectBean)
    }

    var handler: OnImageSelectedListener? = null

    var adapter: ImageAdapter? = null

    /**
     * List order is display order, because the tap position is used to index back into this same
     * list.
     */
    val images = arrayListOf(
        ImageSelectBean(R.mipmap.img_01),
        ImageSelectBean(R.mipmap.img_02),
        ImageSelectBean(R.mipmap.img_03),
        ImageSelectBean(R.mipmap.img_04),
        ImageSelectBean(R.mipmap.img_05),
        ImageSelectBean(R.mipmap.img_06),
    )

    fun setListener(listener: OnImageSelectedListener) {
        handler = listener
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        // Three columns laid out vertically, so the six images fill two rows.
        findViewById<RecyclerView>(R.id.rcv_image).layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        adapter = ImageAdapter()
        findViewById<RecyclerView>(R.id.rcv_image).adapter = adapter
        adapter?.ያኖኖኖድድኖ(images)
        // The position is used directly as an index into images, which matches only because this
        // same list was handed to the adapter just above; the callback fires before dismiss.
        adapter?.ሮድያድያኖኖያ { adapter, view, position ->
            handler?.onImageSelected(images.get(position))
            dismiss()
        }

        checkViewGroup(activity, findViewById<FrameLayout>(R.id.fl_a_container), 1)
    }

    override fun provideData(): Void? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_image_select
    }

    override fun getFooter(): Void? {
        return null
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }
}

/*
 * Robolectric tests of two dialogs shown over a bare AppCompatActivity. The exit confirmation's
 * cancel button must close it without calling the listener. The image picker must list six images,
 * report the tapped one's icon and then close.
 */
package app.feature.dialog.main.main

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiaryDialogsTest {
    private val act = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test fun exitConfirmCancelOnlyCloses() {
        var confirmed = 0
        val d = ExitConfirmDialog(act)
        d.setListener(object : ExitConfirmDialog.OnConfirmListener { override fun onConfirm() { confirmed++ } })
        d.show()
        d.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(0, confirmed); assertFalse(d.isShowing)
    }

    @Test fun tappedImageIsReportedAndTheDialogCloses() {
        var icon = 0
        val d = ImageSelectDialog(act)
        d.setListener(object : ImageSelectDialog.OnImageSelectedListener { override fun onImageSelected(imageSelectBean: com.common.data.model.bean.ImageSelectBean) { icon = imageSelectBean.iconId } })
        d.show()
        // Idles the main looper so the RecyclerView lays out its rows before a view holder is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val grid = d.findViewById<RecyclerView>(R.id.rcv_image)
        assertEquals(6, grid.adapter!!.itemCount)
        // Position 2 is the third item, whose icon is expected to be img_03.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(R.mipmap.img_03, icon); assertFalse(d.isShowing)
    }
}

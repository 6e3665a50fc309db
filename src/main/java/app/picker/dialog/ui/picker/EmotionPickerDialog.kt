/*
 * Shows a bottom-style picker of twelve emotions, each an icon resource paired with a label, laid
 * out in a grid. initView fills the shared dialog_select_icon layout with a title, a close button
 * and the grid, and hands the adapter the emotions list. Tapping a cell looks up the FeelBean at
 * the same index, passes it to the listener set through setListener, and then dismisses the
 * dialog.
 */
package app.picker.dialog.ui.picker

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.permission.dialog.checkViewGroup
import app.picker.dialog.ui.adapter.EmotionAdapter
import app.ui.dialog.BaseDialog
import com.bridavex.cgxvdf.tughfh.pppwew.FeelBean
import com.seldevo.travel.daily.R

open class EmotionPickerDialog(private val activity: Activity) : BaseDialog(activity) {

    /**
     * The order of this list is the order of the grid cells, and click positions index straight
     * into it, so reordering it changes which FeelBean each cell reports. The icon numbers are
     * deliberately not in sequence.
     */
    private val emotions = arrayListOf(
        FeelBean(R.mipmap.iv_feel_01, "开心"),
        FeelBean(R.mipmap.iv_feel_05, "调皮"),
        FeelBean(R.mipmap.iv_feel_06, "得意"),
        FeelBean(R.mipmap.iv_feel_07, "幸福"),
        FeelBean(R.mipmap.iv_feel_08, "恐惧"),
        FeelBean(R.mipmap.iv_feel_09, "伤心"),
        FeelBean(R.mipmap.iv_feel_10, "焦虑"),
        FeelBean(R.mipmap.iv_feel_11, "生气"),
        FeelBean(R.mipmap.iv_feel_12, "思考"),
        FeelBean(R.mipmap.iv_feel_02, "失望"),
        FeelBean(R.mipmap.iv_feel_03, "恶心"),
        FeelBean(R.mipmap.iv_feel_04, "平静")
    )
    private var adapter: EmotionAdapter? = null

    interface OnSelectedListener {
        fun onSelected(emotion: FeelBean)
    }


    /**
     * Stays null until setListener is called. A tap with no listener set still closes the dialog.
     */
    private var listener: OnSelectedListener? = null

    fun setListener(listener: OnSelectedListener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_icon
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_weather).text = "添加心情"
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Four columns over twelve entries gives three full rows.
        findViewById<RecyclerView>(R.id.rcv_weather).layoutManager =
            GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        adapter = EmotionAdapter()
        findViewById<RecyclerView>(R.id.rcv_weather).adapter = adapter
        adapter?.setNewData(emotions)
        // Position maps onto emotions only because this same unchanged list was given to the
        // adapter on the line above.
        adapter?.setOnItemClickListener { adapter, view, position ->
            listener?.onSelected(emotions[position])
            this.dismiss()
        }



        checkViewGroup(activity, findViewById<FrameLayout>(R.id.fl_a_container), 1)
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    /**
     * This override and getHeaderView are typed Nothing?, so they can only ever return null.
     */
    override fun getFooterView(): Nothing? {
        return null
    }

    override fun getHeaderView(): Nothing? {
        return null
    }
}

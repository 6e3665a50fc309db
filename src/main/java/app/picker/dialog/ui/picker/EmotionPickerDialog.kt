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
import com.bridavex.cgxvdf.tughfh.pppwew.DIALYLC
import com.seldevo.travel.daily.R

open class EmotionPickerDialog(private val activity: Activity) : BaseDialog(activity) {

    private val emotions = arrayListOf(
        DIALYLC(R.mipmap.iv_feel_01, "开心"),
        DIALYLC(R.mipmap.iv_feel_05, "调皮"),
        DIALYLC(R.mipmap.iv_feel_06, "得意"),
        DIALYLC(R.mipmap.iv_feel_07, "幸福"),
        DIALYLC(R.mipmap.iv_feel_08, "恐惧"),
        DIALYLC(R.mipmap.iv_feel_09, "伤心"),
        DIALYLC(R.mipmap.iv_feel_10, "焦虑"),
        DIALYLC(R.mipmap.iv_feel_11, "生气"),
        DIALYLC(R.mipmap.iv_feel_12, "思考"),
        DIALYLC(R.mipmap.iv_feel_02, "失望"),
        DIALYLC(R.mipmap.iv_feel_03, "恶心"),
        DIALYLC(R.mipmap.iv_feel_04, "平静")
    )
    private var adapter: EmotionAdapter? = null

    interface OnSelectedListener {
        fun onSelected(emotion: DIALYLC)
    }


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
        findViewById<RecyclerView>(R.id.rcv_weather).layoutManager =
            GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        adapter = EmotionAdapter()
        findViewById<RecyclerView>(R.id.rcv_weather).adapter = adapter
        adapter?.setNewData(emotions)
        adapter?.setOnItemClickListener { adapter, view, position ->
            listener?.onSelected(emotions[position])
            this.dismiss()
        }



        checkViewGroup(activity, findViewById<FrameLayout>(R.id.fl_a_container), 1)
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    override fun getFooterView(): Nothing? {
        return null
    }

    override fun getHeaderView(): Nothing? {
        return null
    }
}

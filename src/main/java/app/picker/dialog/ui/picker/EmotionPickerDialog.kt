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
        DIALYLC(2131558461, "开心"),
        DIALYLC(2131558465, "调皮"),
        DIALYLC(2131558466, "得意"),
        DIALYLC(2131558467, "幸福"),
        DIALYLC(2131558468, "恐惧"),
        DIALYLC(2131558469, "伤心"),
        DIALYLC(2131558470, "焦虑"),
        DIALYLC(2131558471, "生气"),
        DIALYLC(2131558472, "思考"),
        DIALYLC(2131558462, "失望"),
        DIALYLC(2131558463, "恶心"),
        DIALYLC(2131558464, "平静")
    )
    private var adapter: EmotionAdapter? = null

    interface Handler2 {
        fun onSelected(emotion: DIALYLC)
    }


    private var listener: Handler2? = null

    fun setListener(lisenter: Handler2) {
        listener = lisenter
    }

    override fun getLayoutId(): Int {
        return 2131493050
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



        var fmContainer = findViewById<FrameLayout>(R.id.fl_a_container);
        checkViewGroup(activity, fmContainer, 1);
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

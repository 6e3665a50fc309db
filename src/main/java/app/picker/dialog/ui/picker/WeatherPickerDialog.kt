package app.picker.dialog.ui.picker

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.permission.dialog.checkViewGroup
import app.picker.dialog.ui.adapter.WeatherAdapter
import app.ui.dialog.BaseDialog
import com.bridavex.cgxvdf.tughfh.pppwew.DIALYLE
import com.seldevo.travel.daily.R

open class WeatherPickerDialog(private val activity: Activity) : BaseDialog(activity) {

    private val weathers = arrayListOf(
        DIALYLE(2131558522, "晴天"),
        DIALYLE(2131558526, "多云"),
        DIALYLE(2131558527, "阴天"),
        DIALYLE(2131558528, "小雨"),
        DIALYLE(2131558529, "中雨"),
        DIALYLE(2131558530, "大雨"),
        DIALYLE(2131558531, "闪电"),
        DIALYLE(2131558532, "大风"),
        DIALYLE(2131558533, "雪"),
        DIALYLE(2131558523, "雾"),
        DIALYLE(2131558524, "沙尘暴"),
        DIALYLE(2131558525, "未知")
    )
    private var adapter: WeatherAdapter? = null

    interface Handler2 {
        fun onSelected(weather: DIALYLE)
    }


    private var listener: Handler2? = null

    fun setListener(lisenter: Handler2) {
        listener = lisenter
    }

    override fun getLayoutId(): Int {
        return 2131493050
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_weather).text = "添加天气"
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rcv_weather).layoutManager =
            GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        adapter = WeatherAdapter()
        findViewById<RecyclerView>(R.id.rcv_weather).adapter = adapter
        adapter?.setNewData(weathers)
        adapter?.setOnItemClickListener { adapter, view, position ->
            listener?.onSelected(weathers[position])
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

/*
 * Shows a grid of twelve weather options, each an icon resource with a label, inside the same
 * dialog_select_icon layout that the emotion picker uses. initView sets the title, wires the close
 * icon and builds a four-column grid fed from weathers. A tap sends the WeatherBean at the tapped
 * index to the listener, if one is set, and then closes the dialog.
 */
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
import com.bridavex.cgxvdf.tughfh.pppwew.WeatherBean
import com.seldevo.travel.daily.R

open class WeatherPickerDialog(private val activity: Activity) : BaseDialog(activity) {

    /**
     * The grid shows these entries in list order, and tap positions read back from it by index.
     * Moving an entry therefore moves both its cell and the value reported for that cell.
     */
    private val weathers = arrayListOf(
        WeatherBean(R.mipmap.iv_weather_01, "晴天"),
        WeatherBean(R.mipmap.iv_weather_05, "多云"),
        WeatherBean(R.mipmap.iv_weather_06, "阴天"),
        WeatherBean(R.mipmap.iv_weather_07, "小雨"),
        WeatherBean(R.mipmap.iv_weather_08, "中雨"),
        WeatherBean(R.mipmap.iv_weather_09, "大雨"),
        WeatherBean(R.mipmap.iv_weather_10, "闪电"),
        WeatherBean(R.mipmap.iv_weather_11, "大风"),
        WeatherBean(R.mipmap.iv_weather_12, "雪"),
        WeatherBean(R.mipmap.iv_weather_02, "雾"),
        WeatherBean(R.mipmap.iv_weather_03, "沙尘暴"),
        WeatherBean(R.mipmap.iv_weather_04, "未知")
    )
    private var adapter: WeatherAdapter? = null

    interface OnSelectedListener {
        fun onSelected(weather: WeatherBean)
    }


    /**
     * Stays null until setListener is called. Without a listener, a tap only dismisses.
     */
    private var listener: OnSelectedListener? = null

    fun setListener(listener: OnSelectedListener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_icon
    }

    override fun initView() {
        // The view ids in this shared layout are used for both pickers, so the tv_weather title is
        // rewritten here for each one.
        findViewById<TextView>(R.id.tv_weather).text = "添加天气"
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // Vertical with four columns, so the twelve entries fill three rows.
        findViewById<RecyclerView>(R.id.rcv_weather).layoutManager =
            GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        adapter = WeatherAdapter()
        findViewById<RecyclerView>(R.id.rcv_weather).adapter = adapter
        adapter?.setNewData(weathers)
        // Position is valid as an index into weathers because the adapter was given this very
        // list, and nothing in the class changes it.
        adapter?.setOnItemClickListener { adapter, view, position ->
            listener?.onSelected(weathers[position])
            this.dismiss()
        }


        checkViewGroup(activity, findViewById<FrameLayout>(R.id.fl_a_container), 1)
    }

    override fun getDimAmount(): Float {
        return 0.8f
    }

    /**
     * Both Nothing? overrides, this one and getHeaderView, can only return null.
     */
    override fun getFooterView(): Nothing? {
        return null
    }

    override fun getHeaderView(): Nothing? {
        return null
    }
}

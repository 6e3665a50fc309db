/*
 * Shows one diary entry so the user can create it, or view it, then switch it into editing, save
 * it or delete it. Callers go through launch, which stores the entry and an optional listener in
 * companion fields before starting the activity, so initView and loadDiary can read them. An entry
 * id of 0 marks a new entry: loadDiary gives it the next id and leaves the inputs enabled. Any
 * other id fills the views from the entry and disables them until the options dialog's edit choice
 * sets editable. The save button, the back button and the back key all branch on the same test, id
 * 0 or editable, and saving copies the edited values back into the shared entry before passing it
 * to DiaryRepository.
 */
package com.torvavel.diary.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.ads.core.AdLoader
import app.module.core.diary.callback.DiaryActionListener
import app.module.core.diary.data.DiaryRepository
import app.module.core.diary.dialog.EmotionPickerDialog
import app.module.core.diary.dialog.ExitConfirmDialog
import app.module.core.diary.dialog.ImageSelectDialog
import app.module.core.diary.dialog.OptionsDialog
import app.module.core.diary.dialog.WeatherPickerDialog
import app.utils.core.AppPrefs
import app.utils.core.ClickBinder
import app.utils.core.StatusBarHelper
import app.utils.core.StringHelper
import com.torvavel.diary.base.BaseActivity
import com.torvavel.diary.ui.bean.DiaryBean
import com.torvavel.diary.ui.bean.FeelBean
import com.torvavel.diary.ui.bean.ImageBean
import com.torvavel.diary.ui.bean.WeatherBean
import com.seldevo.travel.daily.R

class DiaryEditActivity : BaseActivity() {

    /**
     * Date parts taken from the entry. loadDiary reads index 1 as the month and index 2 as the
     * day, so the array needs at least three elements.
     */
    private var time: IntArray? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_diary_edit
    }

    /**
     * Id the entry is saved with: the next id for a new entry, otherwise the entry's own id.
     */
    private var id = 0
    /**
     * Set only by the options dialog's edit choice. Together with id 0 it decides whether save
     * checks and stores the entry or opens the options dialog, and whether leaving asks for
     * confirmation.
     */
    private var editable = false
    override fun initView(savedInstanceState: Bundle?) {
        val adContainer = findViewById<FrameLayout>(R.id.fl_a_container)
        AdLoader.load(this@DiaryEditActivity, adContainer)
        val rl_write_top = findViewById<RelativeLayout>(R.id.rl_write_top)!!
        StatusBarHelper.adjustPadding(this@DiaryEditActivity, rl_write_top)
        StatusBarHelper.setDarkStatusIcons(this@DiaryEditActivity, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackClick(it) }
        val saveBtn = findViewById<ImageView>(R.id.iv_save)
        ClickBinder.bind(saveBtn, object : ClickBinder.Callback {
            override fun onClick() {
                // A new entry, or a viewed one switched to editing, is saved; otherwise the same
                // button opens the options dialog. With a null entry the id test is false, so
                // editable alone decides.
                if ((currentBean?.id == 0 || editable)) {
                    // The title is checked before the content, so a form with both empty only
                    // reports the missing title.
                    if (StringHelper.isEmpty(findViewById<EditText>(R.id.et_title).text.toString())) {
                        Toast.makeText(this@DiaryEditActivity, "请编辑日记标题", Toast.LENGTH_SHORT).show();
                        return
                    }
                    if (StringHelper.isEmpty(findViewById<EditText>(R.id.et_content).text.toString())) {
                        Toast.makeText(this@DiaryEditActivity, "请编辑日记内容", Toast.LENGTH_SHORT).show();
                        return
                    }

                    // saveDiary runs inside the block handed to AdLoader.runChecked rather than
                    // being called directly.
                    AdLoader.runChecked(this@DiaryEditActivity) {
                        saveDiary()
                    }
                } else {
                    AdLoader.requestPermission(this@DiaryEditActivity) {
                        showOptionsDialog()
                    }
                }
            }
        })
        findViewById<LinearLayout>(R.id.ll_img).setOnClickListener { onImgClick(it) }
        findViewById<LinearLayout>(R.id.ll_select_weather).setOnClickListener { onWeatherClick(it) }
        findViewById<LinearLayout>(R.id.ll_select_feel).setOnClickListener { onFeelClick(it) }
    }

    /**
     * Working copies of the entry's values. The pickers replace the three beans and saveDiary
     * copies them back, while title and content are only used to fill the text fields.
     */
    private var title: String? = ""
    private var content: String? = ""
    private var weatherBean: WeatherBean? = null
    private var feelBean: FeelBean? = null
    private var imageBean: ImageBean? = null
    override fun loadDiary() {
        if (currentBean?.id == 0) {

            val saveBtn = findViewById<ImageView>(R.id.iv_save)
            saveBtn.setImageResource(R.mipmap.iv_add_save)
            // Example: with an empty repository a new entry gets id 1. With entries present and a
            // stored last id of 7 it gets 8, whatever ids the stored entries hold.
            id = if (DiaryRepository.all.size == 0) {
                1
            } else {
                diaryId + 1
            }
            time = currentBean?.time
        } else {
            // 禁用所有输入组件
            val saveBtn = findViewById<ImageView>(R.id.iv_save)
            saveBtn.setImageResource(R.mipmap.iv_add_edit)

            id = currentBean?.id ?: 0
            time = currentBean?.time
            title = currentBean?.title
            content = currentBean?.content
            // A missing weather, feel or image falls back to the first built-in choice, so the
            // refresh calls below always have a bean to show.
            weatherBean = currentBean?.weatherBean ?: WeatherBean(R.mipmap.iv_weather_01, "晴天")
            feelBean = currentBean?.feelBean ?: FeelBean(R.mipmap.iv_feel_01, "幸福")
            imageBean = currentBean?.imageBean ?: ImageBean(R.mipmap.img_01)

            findViewById<EditText>(R.id.et_title).setText(title)
            findViewById<EditText>(R.id.et_content).setText(content)
            refreshWeatherView()
            refreshFeelView()
            refreshImageView()

            // These five views stay disabled until onEdit enables the same five again.
            findViewById<EditText>(R.id.et_title).setEnabled(false)
            findViewById<EditText>(R.id.et_content).setEnabled(false)
            findViewById<LinearLayout>(R.id.ll_img).setEnabled(false)
            findViewById<LinearLayout>(R.id.ll_select_weather).setEnabled(false)
            findViewById<LinearLayout>(R.id.ll_select_feel).setEnabled(false)
        }
        // Both branches set time, and it must be non-null here. Example: index 1 holding 5 and
        // index 2 holding 12 gives 5, the month character, 12 and the day character.
        findViewById<TextView>(R.id.tv_date).text =
            time!![1].toString() + "月" + time!![2] + "日"
    }

    private fun onBackClick(view: View?) {
        exitEditor()
    }

    private fun onImgClick(view: View?) {
        // Each picker is built and shown inside the block passed to AdLoader.requestPermission.
        // Its selection replaces the matching bean and refreshes only that view.
        AdLoader.requestPermission(this) {
            ImageSelectDialog(this)
                .apply {
                    setListener(object : ImageSelectDialog.Listener {
                        override fun onSelected(bean: ImageBean) {
                            this@DiaryEditActivity.imageBean = bean
                            refreshImageView()
                        }
                    })
                }
                .show()
        }
    }

    private fun onWeatherClick(view: View?) {
        AdLoader.requestPermission(this) {
            WeatherPickerDialog(this)
                .apply {
                    setListener(object : WeatherPickerDialog.Listener {
                        override fun onSelected(bean: WeatherBean) {
                            this@DiaryEditActivity.weatherBean = bean
                            refreshWeatherView()
                        }
                    })
                }
                .show()
        }
    }

    private fun onFeelClick(view: View?) {
        AdLoader.requestPermission(this) {
            EmotionPickerDialog(this)
                .apply {
                    setListener(object : EmotionPickerDialog.Listener {
                        override fun onSelected(bean: FeelBean) {
                            this@DiaryEditActivity.feelBean = bean
                            refreshFeelView()
                        }
                    })
                }
                .show()
        }
    }

    /**
     * Opened only for a viewed entry that is not yet editable; it offers the delete and edit
     * choices.
     */
    private fun showOptionsDialog() {
        OptionsDialog(this)
            .apply {
                setListener(object : OptionsDialog.Listener {
                    override fun onDelete() {
                        AdLoader.requestPermission(this@DiaryEditActivity) {
                            // The entry is deleted only if one is set, but the listener still gets
                            // "delete" and the screen still closes.
                            currentBean?.let { DiaryRepository.delete(it) }
                            listener?.onAction("delete")
                            finish()
                        }
                    }

                    override fun onEdit() {
                        AdLoader.requestPermission(this@DiaryEditActivity) {
                            // Puts the screen into the same state as a new entry for the save and
                            // exit decisions, and swaps the button icon to the save one used for
                            // new entries.
                            editable = true
                            val saveBtn = findViewById<ImageView>(R.id.iv_save)
                            saveBtn.setImageResource(R.mipmap.iv_add_save)
                            findViewById<EditText>(R.id.et_title).setEnabled(true)
                            findViewById<EditText>(R.id.et_content).setEnabled(true)
                            findViewById<LinearLayout>(R.id.ll_img).setEnabled(true)
                            findViewById<LinearLayout>(R.id.ll_select_weather).setEnabled(true)
                            findViewById<LinearLayout>(R.id.ll_select_feel).setEnabled(true)
                        }
                    }
                })
            }
            .show()
    }

    private fun refreshWeatherView() {
        // Does nothing until a weather is chosen, so a new entry keeps the layout's placeholder
        // look.
        val weather = weatherBean ?: return
        findViewById<LinearLayout>(R.id.ll_select_weather)
            .setBackgroundResource(R.drawable.bg_weather_select)
        val icon = findViewById<ImageView>(R.id.iv_add_weather)
        icon.setImageResource(weather.iconId)
        val label = findViewById<TextView>(R.id.tv_add_weather)
        label.text = weather.name
        // Once a value is chosen, the label switches to a dark text colour.
        findViewById<TextView>(R.id.tv_add_weather).setTextColor(Color.parseColor("#333333"))
    }

    private fun refreshFeelView() {
        // Uses the weather background drawable for the feel box as well.
        val feel = feelBean ?: return
        findViewById<LinearLayout>(R.id.ll_select_feel)
            .setBackgroundResource(R.drawable.bg_weather_select)
        val icon = findViewById<ImageView>(R.id.iv_add_feel)
        icon.setImageResource(feel.iconId)
        val label = findViewById<TextView>(R.id.tv_add_feel)
        label.text = feel.name
        findViewById<TextView>(R.id.tv_add_feel).setTextColor(Color.parseColor("#333333"))
    }

    private fun refreshImageView() {
        // Until an image is chosen, the default placeholder layout stays visible.
        val image = imageBean ?: return

        findViewById<LinearLayout>(R.id.ll_img)
            .setBackgroundResource(0)
        findViewById<LinearLayout>(R.id.ll_default).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.iv_select).setVisibility(View.VISIBLE)
        val icon = findViewById<ImageView>(R.id.iv_select)
        icon.setImageResource(image.iconId)
    }

    private fun exitEditor() {
        // For a new or editable entry, leaving closes at once if the title or content is empty,
        // and asks for confirmation only when both have text. A viewed entry always closes
        // directly.
        if (currentBean?.id == 0 || editable) {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_title).text.toString()) || TextUtils.isEmpty(
                    findViewById<EditText>(R.id.et_content).text.toString()
                )
            ) {
                finish()
            } else {
                ExitConfirmDialog(this)
                    .apply {
                        setListener(object : ExitConfirmDialog.Listener {
                            override fun onConfirm() {
                                this@DiaryEditActivity.finish()
                            }
                        })
                    }
                    .show()
            }
        } else {
            finish()
        }
    }

    private fun saveDiary() {
        // Storing the id back into preferences is what makes the next new diary get id + 1;
        // only a new diary moves it on.
        if (currentBean?.id == 0) diaryId = id
        // Writes into the same object that launch stored, so the caller's DiaryBean carries the
        // edits as well.
        currentBean?.id = id
        currentBean?.time = time
        currentBean?.title = findViewById<EditText>(R.id.et_title).text.toString()
        currentBean?.content = findViewById<EditText>(R.id.et_content).text.toString()
        currentBean?.weatherBean = weatherBean
        currentBean?.feelBean = feelBean
        currentBean?.imageBean = imageBean
        // With no entry set, nothing is stored, but the listener and finish below still run.
        if (currentBean != null) {
            DiaryRepository.save(currentBean!!)
        }

        // The listener receives "add" for both new and edited entries.
        listener?.onAction("add")
        finish()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and routed through exitEditor, so it follows the same
        // confirmation rule as the back button.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitEditor()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    companion object {
        /**
         * Static, so it outlives the activity and is shared by every instance. Each call to launch
         * overwrites it and the listener.
         */
        private var currentBean: DiaryBean? = null

        private var listener: DiaryActionListener? = null

        /**
         * The entry must be set here before the activity starts, because initView and loadDiary
         * read only these fields.
         */
        fun launch(activity: Activity, diaryBean: DiaryBean, listener: DiaryActionListener? = null) {
            currentBean = diaryBean
            this.listener = listener
            activity.startActivity(Intent(activity, DiaryEditActivity::class.java))
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause stores true under isFirst_main in the shared preferences.
        AppPrefs.put("isFirst_main", true)
    }

    // Last used diary id, kept in preferences
    private var diaryId: Int
        get() = AppPrefs.get("diary_id")
        set(diaryId) {
            // Each assignment writes straight to preferences and each read fetches the value
            // again, so the last id lasts across launches.
            AppPrefs.put("diary_id", diaryId)
        }
}

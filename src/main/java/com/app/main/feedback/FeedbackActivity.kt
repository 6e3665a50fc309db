/*
 * Drives a feedback form. setupViews wires the input watcher, the type radio group, the submit
 * button and the contact link. The radio listener keeps feedbackType in step with the checked
 * option, and the submit handler checks the phone and content fields, builds a FeedbackBean and
 * passes it to the view model's submit. observeViewModel then shows the message that comes back
 * and closes the screen. The contact dialog is built on first use and reused after that.
 */
package com.app.main.feedback

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.main.base.BaseVmActivity
import com.base.util.PhoneUtil
import com.bean.feedback.FeedbackBean
import com.common.util.AppInfoUtil
import com.common.util.DeviceUtil
import com.common.util.StatusBarHelper
import com.common.util.StringUtil
import com.common.util.ToastUtil
import com.seldevo.travel.daily.R
import com.viewmodel.feedback.FeedbackViewModel

import u12f5u1296u122eu12f5u122eu1296u122e.u12f5u12ebu12ebu12f5u1296u12ebu1296u122eu12eb.u12f5u12ebu12ebu12f5u1296u12ebu1296u122eu12eb.u122eu12ebu12f5u122eu12f5u122eu1296u122e.u1296u1296u12f5u1296u12f5u1296u122eu122e.u122eu12ebu12f5u122eu12f5u122eu1296u122e.ድያያድኖያኖሮያ
import u12f5u1296u122eu12f5u122eu1296u122e.u122eu12ebu12f5u122eu12f5u122eu1296u122e.u122eu12ebu12f5u122eu12f5u122eu1296u122e.ሮያድሮድሮኖሮ

class FeedbackActivity : BaseVmActivity<FeedbackViewModel>() {
    /**
     * Stays null until the first showFeedbackDialog call, which creates it; later calls reuse the
     * same instance.
     */
    var dialog: Dialog? = null
    /**
     * Code of the checked feedback option: 1 for rb_jy, 2 for rb_ts, 3 for rb_gz and 99 for rb_qt.
     * It starts at 1, so a submit made without touching the radio group sends 1.
     */
    var feedbackType: Int = 1
    override fun observeViewModel() {
        // Every value posted to submitResult is toasted and then the activity finishes. Whatever
        // message arrives, the form closes, and until one arrives the screen stays open.
        getViewModel().submitResult.observe(this) { msg ->
            ToastUtil.showToast(msg)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun onInitData() {
    }

    override fun createViewModel(): FeedbackViewModel {
        // Passes this activity, the FeedbackViewModel class and two nulls to ድያያድኖያኖሮያ, whose
        // result is the view model used by getViewModel in the handlers below.
        return ድያያድኖያኖሮያ(this, FeedbackViewModel::class, null, null)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val rlTop = findViewById<ConstraintLayout>(R.id.rl_top)
        // Pads the top bar by the status bar area and switches the status bar to its light mode,
        // so the header content is not drawn under it.
        StatusBarHelper.applyStatusBarPadding(this, rlTop)
        StatusBarHelper.setLightStatusBar(this, true)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val et = findViewById<EditText>(R.id.et_idea)
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Runs on every edit, not only on growth. Once the text holds 200 or more characters,
            // each further change toasts again: typing the 200th character toasts, and so does
            // deleting from 205 down to 204.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Warn once the feedback text reaches the maximum length
                if (findViewById<EditText>(R.id.et_idea).getText().length >= 200) {
                    ToastUtil.showToast("已达到最大输入限制")
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        val phone = findViewById<EditText>(R.id.et_phone)
        phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        // Stores the checked feedback type and highlights the checked option
        findViewById<RadioGroup>(R.id.rg_feedback).setOnCheckedChangeListener { radioGroup, checkId ->
            when (checkId) {
                // Each branch sets feedbackType and recolours all four options, the checked one
                // with main_theme_color and the other three with activity_msg_color. After any
                // change exactly one option is highlighted, and a newly added option needs a line
                // in every branch.
                R.id.rb_jy -> {
                    feedbackType = 1
                    var mRadioButton = findViewById<RadioButton>(R.id.rb_jy)
                    // ሮያድሮድሮኖሮ receives a radio button and a colour int already resolved from
                    // resources, and is called once for each of the four options.
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.main_theme_color)
                    )
                    mRadioButton = findViewById<RadioButton>(R.id.rb_ts)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                    mRadioButton = findViewById(R.id.rb_gz)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                    mRadioButton = findViewById(R.id.rb_qt)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                }

                R.id.rb_ts -> {
                    feedbackType = 2
                    var  mRadioButton = findViewById<RadioButton>(R.id.rb_jy)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                    mRadioButton = findViewById<RadioButton>(R.id.rb_ts)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.main_theme_color)
                    )
                    mRadioButton = findViewById(R.id.rb_gz)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                    mRadioButton = findViewById(R.id.rb_qt)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                }

                // The code here is 99, not 4, while rb_gz below stores 3, so the codes do not
                // follow branch order or view order.
                R.id.rb_qt -> {
                    feedbackType = 99
                    var mRadioButton: RadioButton = findViewById<RadioButton>(R.id.rb_jy)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                    mRadioButton = findViewById<RadioButton>(R.id.rb_ts)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                    mRadioButton = findViewById<RadioButton>(R.id.rb_gz)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                    mRadioButton = findViewById<RadioButton>(R.id.rb_qt)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.main_theme_color)
                    )
                }

                R.id.rb_gz -> {
                    feedbackType = 3
                    var mRadioButton: RadioButton = findViewById<RadioButton>(R.id.rb_jy)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                    mRadioButton = findViewById<RadioButton>(R.id.rb_ts)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                    mRadioButton = findViewById<RadioButton>(R.id.rb_gz)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.main_theme_color)
                    )
                    mRadioButton = findViewById<RadioButton>(R.id.rb_qt)
                    ሮያድሮድሮኖሮ(
                        mRadioButton,
                        getResources().getColor(R.color.activity_msg_color)
                    )
                }
            }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(View.OnClickListener { v -> finish() })
        findViewById<TextView>(R.id.tv_commit).setOnClickListener(View.OnClickListener { v ->
            if (findViewById<EditText>(R.id.et_phone).getText().toString().length != 11 || !PhoneUtil.isMobileNumber(
                    findViewById<EditText>(
                        R.id.et_phone
                    ).getText().toString()
                )
            ) {
                ToastUtil.showToast("请输入正确的手机号码")
                // Returns from the click lambda only. Nothing is sent, and the form stays open for
                // correction.
                return@OnClickListener
            }
            // Text is trimmed of every character up to and including the space code, so content
            // made only of spaces, tabs or newlines counts as empty and shows the empty-field
            // toast instead of submitting.
            if (StringUtil.isEmpty(findViewById<EditText>(R.id.et_idea).getText().toString().trim { it <= ' ' }) || StringUtil.isEmpty(
                    findViewById<EditText>(
                        R.id.et_phone
                    ).getText().toString().trim { it <= ' ' }
                ) || findViewById<EditText>(
                    R.id.et_phone
                ).getText().toString().length != 11
            ) ToastUtil.showToast("反馈内容或者联系人不能为空") else {
                // Builds the request from the trimmed inputs plus the app version and device id.
                // Submitting does not close the screen itself; that waits for submitResult.
                val feedbackBean = FeedbackBean()
                // The same fixed source string is sent with every submission, whatever option or
                // text was entered.
                feedbackBean.setAppSource("zxly")
                feedbackBean.setAppVersion(AppInfoUtil.getAppVersion())
                feedbackBean.setDeviceId(DeviceUtil.getDeviceId())
                feedbackBean.setContent(findViewById<EditText>(R.id.et_idea).getText().toString().trim { it <= ' ' })
                feedbackBean.setContactInformation(
                    findViewById<EditText>(R.id.et_phone).getText().toString()
                        .trim { it <= ' ' })
                // Sends whichever code the radio listener last stored, or the initial 1 if the
                // selection never changed.
                feedbackBean.setFeedbackType(feedbackType)
                getViewModel().submit(feedbackBean)
            }
        })
        findViewById<TextView>(R.id.tv_lxkf).setOnClickListener(View.OnClickListener { v ->
            showFeedbackDialog()
        })
    }

    fun showFeedbackDialog() {
        // Only the Dialog object is kept. Each call below still sets the content view and click
        // listeners again, so every showing starts from a freshly inflated layout.
        if (dialog == null) {
            dialog = Dialog(this, R.style.dia)
        }

        dialog!!.setContentView(R.layout.layout_feedback_dialog)
        dialog!!.findViewById<View>(R.id.iv_close).setOnClickListener { v -> dialog!!.dismiss() }
        // Copies a fixed plain-text value to the clipboard and confirms with a short toast built
        // on the application context; the dialog stays open afterwards.
        dialog!!.findViewById<View>(R.id.copy).setOnClickListener { v ->
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", "123456789")
            clipboard.setPrimaryClip(clip)
            Toast.makeText(getApplication(), "复制成功", Toast.LENGTH_SHORT).show()
        }
        // A touch outside the dialog closes it as well, in addition to the close icon.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.show()
    }
}

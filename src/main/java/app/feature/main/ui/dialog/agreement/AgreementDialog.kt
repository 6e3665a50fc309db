/*
 * Shows a consent dialog that outside taps cannot cancel. Its text links open the privacy and user
 * agreement pages, and its two buttons report the user's choice to an AgreementListener. The
 * companion show builds the dialog only when an activity is given, and attaches the listener and
 * owner activity before showing it. onCreate then sets up the window and calls setupText, which
 * builds the styled text and wires both buttons. Tapping either link sets a preference flag and
 * opens a web page.
 */
package app.feature.main.ui.dialog.agreement

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.seldevo.travel.daily.R.id
import com.umeng.analytics.MobclickAgent
import com.umeng.umzid.R
import com.common.span.SpanBuilder

import app.util.prefs.AppPrefs
import app.web.common.page.WebPage

class AgreementDialog(context: Context) : Dialog(context) {

    /**
     * Must be assigned before either button is tapped, because both click handlers dereference it
     * with !!.
     */
    var handler: AgreementListener? = null

    interface AgreementListener {
        fun onAgree()
        fun onDisagree()
    }

    object AgreementBase {

        //打开用户协议
        fun openUserAgreement(context: Context) {
            // Both openers write the same key, so the flag records that some agreement link was
            // followed, not which one.
            AppPrefs.put("agreementDialogIsClick", true)

            WebPage.open(
                context,
                "user_app_agreement", "用户协议",
                1
            )
        }

        //打开隐私协议
        fun openPrivacyAgreement(context: Context) {
            AppPrefs.put("agreementDialogIsClick", true)
            WebPage.open(
                context,
                "privacy_app_agreement", "隐私协议",
                1
            )
        }
    }

    companion object {
        /**
         * A null activity makes this a silent no-op; ownerActivity is set so that the back key can
         * finish that activity.
         */
        fun show(activity: Activity?, handler: AgreementListener?) {
            if (activity != null) {
                val dlg = AgreementDialog(activity)
                dlg.handler = handler
                dlg.ownerActivity = activity
                dlg.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_agreement)
        setCanceledOnTouchOutside(false)
        // Replaces the default window background with a transparent one and stretches the width to
        // the screen while height wraps content.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setupText()
    }

    // Back closes the owning activity; every key is consumed
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ownerActivity?.finish()
        }
        return true
    }

    fun setupText() {
        val lb = findViewById<TextView>(id.tv_agreement)!!
        // Hides the highlight that a tapped link span would otherwise leave on the text.
        lb.highlightColor = Color.TRANSPARENT
        findViewById<TextView>(id.tv_agreement_title).text = "欢迎使用" + context.getString(R.string.app_name)
        val mBuilder = SpanBuilder.of(lb)
        mBuilder.append("根据《常见类型移动互联网应用程序必要个人信息范围规定》，${context.getString(R.string.app_name)}为地图导航类，" + "基本功能服务为“定位和导航”，为实现基本功能所需要处理的必要信息为位置信息、出发地、到达地。")
        mBuilder.append("\n\n在您使用我们产品前，请仔细阅读")
        mBuilder.append("《隐私政策》")
        // This colour and click span follow the linked title appended just above; the same pattern
        // repeats for the second link.
        mBuilder.setForegroundColor(Color.parseColor("#3257FF"))
        mBuilder.setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MobclickAgent.onEvent(context, "privacy")
                AgreementBase.openPrivacyAgreement(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Set after super so that this colour and the underline override the default link
                // paint at draw time.
                ds.color = Color.parseColor("#298EE7")
                ds.isUnderlineText = true
            }
        })
        mBuilder.append("和")
        mBuilder.append("《用户服务协议》")
        mBuilder.setForegroundColor(Color.parseColor("#3257FF"))
        mBuilder.setClickSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MobclickAgent.onEvent(context, "user_agreement")
                AgreementBase.openUserAgreement(context)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#298EE7")
                ds.isUnderlineText = true
            }
        })
        mBuilder.append("全部条款。您同意隐私政策仅代表您已了解应用提供的功能。无须个人信息，即可使用基本功能服务。")
        // Called only after every segment and span has been appended.
        mBuilder.create()
        findViewById<TextView>(id.tv_cancel).setOnClickListener {
            // Disagree leaves the dialog showing, so any closing or leaving is up to the listener.
            handler!!.onDisagree()
        }
        findViewById<LottieAnimationView>(id.tv_agree).setOnClickListener {
            // The listener runs before dismiss, so the dialog is still open during onAgree.
            handler!!.onAgree()
            dismiss()
        }
    }
}

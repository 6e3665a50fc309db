/*
 * The splash screen stores the agreement URLs in AppPrefs, then either plays the opening animation
 * at once if privacy was already agreed, or shows the privacy dialog first. Agreeing records
 * consent and initializes the app SDKs before the animation starts; refusing finishes the
 * activity. Once the animation starts, a delayed runnable on the shared handler opens
 * MainActivity, and the canJump flag keeps that timer and the activity-result path from both
 * launching it. The URL load runs on its own, so the dialog can appear before network-loaded URLs
 * are stored.
 */
package com.seldevo.travel.daily.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import com.base.app.App
import com.seldevo.travel.daily.R
import com.module.main.MainActivity
import com.module.main.base.BaseActivity
import common.network.api.ApiClient
import common.privacy.helper.PrivacyHelper
import common.ui.widget.dialog.privacy.core.PrivacyDialog
import common.util.tools.AppPrefs
import common.util.tools.ChannelUtil
import kotlinx.android.synthetic.main.activity_cornspak.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivityZs : BaseActivity() {

    val handler = Handler()
    /**
     * Posted by startSplashAnimation and cleared in onDestroy, so the delayed jump does not fire
     * after the activity is destroyed.
     */
    val jumpRunnable = Runnable { startMainActivity() }
    val requestCode = 4097
    /**
     * Starts true and is set false on the first startMainActivity call, so later calls from the
     * timer or onActivityResult do nothing.
     */
    var canJump = true

    override fun getLayoutId(): Int = R.layout.activity_cornspak

    override fun initViews() {}

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        // 加载协议地址（百度渠道使用固定地址）
        loadAgreementUrls()
        // 检查隐私协议
        showPrivacyDialogIfNeeded()
    }

    /**
     * 显示隐私协议弹窗
     */
    fun showPrivacyDialogIfNeeded() {
        if (PrivacyHelper.isAgreed()) {
            // 已同意，直接启动
            startSplashAnimation()
        } else {
            PrivacyDialog.show(this, object : PrivacyDialog.OnPrivacyListener {
                // Consent is stored first, then both SDK init calls run on the App instance, and
                // only then does the animation and its timer start.
                override fun onAgreed() {
                    // 用户同意，设置为已同意
                    PrivacyHelper.setAgreed(true)
                    (App.getInstance() as App).initSdk()
                    (App.getInstance() as App).initDeferredSdk()
                    // 启动应用
                    startSplashAnimation()
                }

                override fun onRefused() {
                    // 用户拒绝，退出应用
                    finish()
                }
            })
        }
    }

    /**
     * 启动开屏动画并跳转
     */
    fun startSplashAnimation() {
        iv_ani.visibility = View.VISIBLE
        iv_ani.playAnimation()
        // The jump is scheduled 3000 ms after the animation starts, whether or not the animation
        // has finished by then.
        handler.postDelayed(jumpRunnable, 3000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            startMainActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on this handler, including
        // jumpRunnable.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed by returning true, so the splash cannot be left with the back key;
        // other keys go to the default handling.
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK) {
            return true  // 拦截返回键
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 跳转到主页
     */
    fun startMainActivity() {
        if (canJump) {
            canJump = false
            // 发送清除 Activity 广播
            App.getInstance().sendBroadcast(Intent("clearactivity_action"))
            // 启动 MainActivity
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("type", 1)
            startActivity(intent)
            // Finishing removes the splash from the back stack, so back from MainActivity does not
            // return here.
            finish()
        }
    }

    /**
     * 加载协议地址（百度渠道使用固定地址）
     */
    fun loadAgreementUrls() {
        val channel = ChannelUtil.getChannel(this)
        // On this channel the four keys get fixed URLs and the method returns early, so no network
        // request is made.
        if (channel == "baidu") {
            // 百度渠道：使用固定地址
            AppPrefs.putString("privacy_app_agreement", "https://h5.protocol-host.example/protocol-config/zxly/5759f5d15a6c4c6c95962c9118d0280c.html")
            AppPrefs.putString("user_app_agreement", "https://h5.protocol-host.example/protocol-config/zxly/a2b3422874c14c07be84feae6030a5b1.html")
            AppPrefs.putString("sdk_app_list_agreement", "https://h5.common-protocol.example/protocol-config/comm/422d7ea39afe448898c771c2d5652ef5.html")
            AppPrefs.putString("detailed_app_list_agreement", "https://h5.common-protocol.example/protocol-config/comm/30e43258fc7541edb9b37721a28d9364.html")
            return
        }

        // 其他渠道：请求接口获取协议地址
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // This runs in a new CoroutineScope on the IO dispatcher that is not tied to the
                // activity, so it keeps running after the activity finishes.
                val response = ApiClient(1).getService().getProtocolList()
                // AppPrefs stays unchanged unless the code is 200 and data is non-null.
                if (response.code == 200 && response.data != null) {
                    // Each item's protocolType picks a key: 1 privacy, 2 user, 7 SDK list, 8
                    // detailed list. Other types and null items are skipped, and a later item of
                    // the same type overwrites an earlier one.
                    for (info in response.data!!) {
                        if (info?.protocolType == 1) {
                            AppPrefs.putString("privacy_app_agreement", info.protocolUrl)
                        }
                        if (info?.protocolType == 2) {
                            AppPrefs.putString("user_app_agreement", info.protocolUrl)
                        }
                        if (info?.protocolType == 7) {
                            AppPrefs.putString("sdk_app_list_agreement", info.protocolUrl)
                        }
                        if (info?.protocolType == 8) {
                            AppPrefs.putString("detailed_app_list_agreement", info.protocolUrl)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

}

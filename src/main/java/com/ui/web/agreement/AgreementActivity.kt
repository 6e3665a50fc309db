/*
 * Shows one agreement page in a portrait-locked WebView screen. onCreate reads "url", "title" and
 * "type" from the launching intent and configures the WebView. initView then picks how to load the
 * page: type 0 always fetches the agreement list; type 1 treats "url" as one of four preference
 * keys and loads the cached address, fetching the list only when that cache is empty; any other
 * type loads "url" directly. getAgreementList stores each returned address under its key and then
 * calls loadAgreement, which reads the cache again. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy.
 */
package com.ui.web.agreement

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.api.agreement.ProtocolApi
import app.utils.agreement.AppPrefs
import app.utils.agreement.StatusBarHelper
import app.utils.agreement.EventBus
import com.gyf.immersionbar.ImmersionBar
import com.seldevo.travel.daily.R
import kotlinx.coroutines.launch

class AgreementActivity : AppCompatActivity() {

    /**
     * Caller-supplied heading; when it is empty, the chrome client shows the page's own title
     * instead.
     */
    private var title: String? = null
    /**
     * Holds either one of four agreement keys (types 0 and 1) or a literal address (other types).
     */
    private var url: String? = null
    /**
     * Selects the loading path in initView and defaults to 0 when absent from the extras.
     */
    private var pageType: Int = 0

    private val chromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Falls back to the page's own title when none was passed in
            if (this@AgreementActivity.title.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_title).text = title
            } else {
                findViewById<TextView>(R.id.tv_title).text = this@AgreementActivity.title
            }
        }
    }

    /**
     * Any SSL error cancels the load rather than proceeding, so a page with a certificate problem
     * stays unloaded.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedSslError(v: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }
    }

    override fun finish() {
        super.finish()
    }

    fun getLayoutResId(): Int {
        return R.layout.activity_agreement
    }

    /**
     * The layout must be set before initData, because initView and setupWebView look up views by
     * id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (_: Exception) {
        }
        EventBus.getDefault().register(this)
        setupImmersionBar()
        initData()
    }

    /**
     * The WebView is cleared and destroyed after super.onDestroy; a failure there is swallowed, so
     * unregistering from EventBus still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            findViewById<WebView>(R.id.webView).removeAllViews()
            findViewById<WebView>(R.id.webView).destroy()
        } catch (_: Exception) {
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * The back key finishes the activity and still passes the event on to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // resumeTimers resumes JavaScript timers for every WebView in the process, not only this
        // one.
        findViewById<WebView>(R.id.webView).resumeTimers()
        findViewById<WebView>(R.id.webView).onResume()
    }

    @SuppressLint("JavascriptInterface")
    private fun setupWebView() {
        val webSettings: WebSettings = findViewById<WebView>(R.id.webView).getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setDomStorageEnabled(true)
        findViewById<WebView>(R.id.webView).setWebViewClient(webViewClient)
        findViewById<WebView>(R.id.webView).setWebChromeClient(chromeClient)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings.setSupportZoom(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webSettings.setDisplayZoomControls(true)
        webSettings.setDefaultFontSize(12)
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of web contents is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Exposes this activity to page scripts under the name "android".
            findViewById<WebView>(R.id.webView).addJavascriptInterface(this, "android")
        }
    }

    // Loads the cached agreement URL after the list was fetched
    private fun loadAgreement() {
        val webView: WebView? = findViewById(R.id.webView)
        // A null or unrecognised value, for example a literal address passed with type 0, falls to
        // the else branch and loads the error address.
        when (this.url) {
            "privacy_app_agreement", "user_app_agreement" -> {
                // The non-null assertion holds because this branch only matches a non-null string.
                val savedUrl = AppPrefs.getUrl(this.url!!)
                if (!savedUrl.isNullOrEmpty()) {
                    webView?.loadUrl(savedUrl)
                } else {
                    webView?.loadUrl("https://error/")
                }
            }
            "detailed_app_list_agreement", "sdk_app_list_agreement" -> {
                val savedUrl = AppPrefs.getUrl(this.url!!)
                if (!savedUrl.isNullOrEmpty()) {
                    webView?.loadUrl(savedUrl)
                } else {
                    webView?.loadUrl("https://error/")
                }
            }
            else -> webView?.loadUrl("https://error/")
        }
    }

    private fun readArguments(bundle: Bundle) {
        // Absent keys yield empty strings and type 0 rather than null.
        this.url = bundle.getString("url", "")
        this.title = bundle.getString("title", "")
        this.pageType = bundle.getInt("type", 0)
    }

    private fun initData() {
        val bundle = intent.extras
        // Without extras, url and title stay null and pageType stays 0, so the list is fetched and
        // loadAgreement then loads the error address.
        if (bundle != null) {
            readArguments(bundle)
        }
        initView()
    }

    private fun initView() {
        StatusBarHelper.setTopLayout(this, findViewById<RelativeLayout>(R.id.rl_top))
        StatusBarHelper.setLightMode(this, true)
        setupWebView()
        // 0: fetch the list first, 1: use a cached agreement key, else: load the URL as given
        when (this.pageType) {
            0 -> getAgreementList()
            // Type 1 with a url outside the four keys loads nothing, leaving the WebView empty.
            1 -> when (this.url) {
                "privacy_app_agreement" -> {
                    val privacyUrl = AppPrefs.getUrl("privacy_app_agreement")
                    if (!privacyUrl.isNullOrEmpty()) {
                        findViewById<WebView>(R.id.webView)?.loadUrl(privacyUrl)
                    } else {
                        getAgreementList()
                    }
                }
                "user_app_agreement" -> {
                    val userUrl = AppPrefs.getUrl("user_app_agreement")
                    if (!userUrl.isNullOrEmpty()) {
                        findViewById<WebView>(R.id.webView)?.loadUrl(userUrl)
                    } else {
                        getAgreementList()
                    }
                }
                "detailed_app_list_agreement" -> {
                    val detailedUrl = AppPrefs.getUrl("detailed_app_list_agreement")
                    if (!detailedUrl.isNullOrEmpty()) {
                        findViewById<WebView>(R.id.webView)?.loadUrl(detailedUrl)
                    } else {
                        getAgreementList()
                    }
                }
                "sdk_app_list_agreement" -> {
                    val sdkUrl = AppPrefs.getUrl("sdk_app_list_agreement")
                    if (!sdkUrl.isNullOrEmpty()) {
                        findViewById<WebView>(R.id.webView)?.loadUrl(sdkUrl)
                    } else {
                        getAgreementList()
                    }
                }
            }
            else -> this.url?.let { findViewById<WebView>(R.id.webView)?.loadUrl(it) }
        }
        // The back button listener is attached after loading has started, whichever branch ran.
        setListeners()
    }

    private fun setListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.nav_bar_white)
            .init()
    }

    // Fetches the agreement URLs, caches them by type, then shows the requested one
    private fun getAgreementList() {
        // The coroutine is tied to the activity's lifecycle and starts on the main dispatcher, so
        // it stops if the screen is destroyed and loadAgreement touches views on the main thread.
        lifecycleScope.launch {
            try {
                val protocolResponse = ProtocolApi(1).build().getProtocolList()
                // Only code 200 with non-null data updates the cache; other responses and thrown
                // exceptions leave previously saved addresses in place.
                if (protocolResponse.code == 200 && protocolResponse.data != null) {
                    val infoList = protocolResponse.data
                    for (protocolInfo in infoList) {
                        protocolInfo?.let {
                            // Types other than 1, 2, 7 and 8 are ignored; for example type 7 is
                            // saved under the sdk key. A later entry of the same type overwrites
                            // an earlier one.
                            when (it.protocolType) {
                                1 -> AppPrefs.saveUrl("privacy_app_agreement", it.protocolUrl)
                                2 -> AppPrefs.saveUrl("user_app_agreement", it.protocolUrl)
                                7 -> AppPrefs.saveUrl("sdk_app_list_agreement", it.protocolUrl)
                                8 -> AppPrefs.saveUrl("detailed_app_list_agreement", it.protocolUrl)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

            // Runs whether the fetch succeeded or failed, so a failed first fetch with an empty
            // cache ends on the error address.
            loadAgreement()
        }
    }
}

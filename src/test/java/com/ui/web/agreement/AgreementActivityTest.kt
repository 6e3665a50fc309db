/*
 * Checks which URL AgreementActivity loads into its WebView for each value of the type extra, and
 * how its title line is chosen. Two tests start ApiServer because the URL then arrives from the
 * protocol list fetched over HTTP and stored in AppPrefs. loaded() waits for that URL, since it is
 * not set during setup.
 */
package com.ui.web.agreement

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import apiserver.ApiServer
import app.util.prefs.AppPrefs
import com.seldevo.travel.daily.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreementActivityTest {
    private fun open(url: String, type: Int, title: String = "协议") = Robolectric.buildActivity(AgreementActivity::class.java,
        Intent().putExtra("url", url).putExtra("title", title).putExtra("type", type)).setup().get()

    /**
     * Polls up to 51 times, about 5 s: it idles the main looper, then sleeps 100 ms. It returns
     * null if the WebView never loads a URL.
     */
    private fun loaded(act: AgreementActivity): String? {
        val web = shadowOf(act.findViewById<WebView>(R.id.webView))
        for (i in 0..50) { shadowOf(Looper.getMainLooper()).idle(); if (web.lastLoadedUrl != null) break; Thread.sleep(100) }
        return web.lastLoadedUrl
    }

    /**
     * With type 0 the url extra is a prefs key. The list is fetched, its URLs are stored under
     * keys that include sdk_app_list_agreement, and the stored URL for the given key is loaded.
     */
    @Test fun type0FetchesTheListThenShowsTheKeysUrl() {
        ApiServer.start()
        val act = open("user_app_agreement", 0)
        val url = loaded(act)!!
        assertTrue(url.startsWith("http")); assertEquals(AppPrefs.getString("user_app_agreement"), url)
        assertTrue(AppPrefs.getString("sdk_app_list_agreement")!!.startsWith("http"))
    }

    @Test fun type1UsesTheSavedUrlElseFetches() {
        // Type 1 with a URL already saved loads that URL directly, without the server.
        AppPrefs.put("privacy_app_agreement", "https://saved/privacy")
        val act = open("privacy_app_agreement", 1)
        assertEquals("https://saved/privacy", loaded(act))
        // A non-empty title extra wins over the page title.
        shadowOf(act.findViewById<WebView>(R.id.webView)).webChromeClient.onReceivedTitle(null, "页面")
        assertEquals("协议", act.findViewById<TextView>(R.id.tv_title).text)
        // No URL is saved under this key, so type 1 falls back to the same fetch that type 0 uses.
        ApiServer.start()
        val url = loaded(open("sdk_app_list_agreement", 1))!!
        assertTrue(url.startsWith("http")); assertEquals(AppPrefs.getString("sdk_app_list_agreement"), url)
    }

    @Test fun otherTypeLoadsTheUrlAsGivenAndTitleFallsBackToThePage() {
        // Any other type loads the extra as a URL. An empty title makes the screen take the page's
        // own title.
        val act = open("https://beian.example/", 2, "")
        assertEquals("https://beian.example/", loaded(act))
        shadowOf(act.findViewById<WebView>(R.id.webView)).webChromeClient.onReceivedTitle(null, "备案查询")
        assertEquals("备案查询", act.findViewById<TextView>(R.id.tv_title).text)
        act.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(act.isFinishing)
    }
}

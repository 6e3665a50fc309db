package app.ui.home.dialog

import android.app.Activity
import app.web.common.page.WebPage

/** Web page starter of the home tab. */
object WebPageStarter {
    fun openWebPage(activity: Activity, url: String, title: String) = WebPage.open(activity, url, title, WebPage.TYPE_URL)
}

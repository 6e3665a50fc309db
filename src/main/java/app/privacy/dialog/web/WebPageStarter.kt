/*
 * Opens WebPage from the settings tab: agreements pass a key with type 1 by default, and plain
 * URLs pass WebPage.TYPE_URL.
 */
package app.privacy.dialog.web

import android.app.Activity
import app.web.common.page.WebPage

/** Web page starters of the settings tab. */
object WebPageStarter {
    fun openAgreement(activity: Activity, key: String, title: String, type: Int = 1) = WebPage.open(activity, key, title, type)

    fun openUrl(activity: Activity, url: String, title: String) = WebPage.open(activity, url, title, WebPage.TYPE_URL)
}

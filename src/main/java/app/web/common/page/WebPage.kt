package app.web.common.page

import android.content.Context
import android.content.Intent
import com.ui.web.agreement.AgreementActivity

/** Opens the agreement/web page: [url] is an agreement key (type 0 or 1) or a plain URL (any other type). */
object WebPage {
    /** The type under which AgreementActivity loads the URL as given. */
    const val TYPE_URL = 2

    @JvmStatic
    fun open(context: Context, url: String, title: String, type: Int) {
        context.startActivity(
            Intent(context, AgreementActivity::class.java).putExtra("url", url).putExtra("title", title).putExtra("type", type)
        )
    }
}

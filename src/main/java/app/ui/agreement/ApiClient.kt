/*
 * Builds service proxies. createService makes a builder from the api_base_url string, lets a
 * subclass adjust it in configure, then builds it and creates the requested service interface.
 */
package app.ui.agreement

import com.dyfhdd.vnbhgf.AppContext
import com.seldevo.travel.daily.R
import u12f5u12ebu122eu1296u1296u12ebu1296u12f5.u12f5u12f5u12f5u12ebu122eu12f5u12ebu1296u12ebu122e

/** Base of the network layer: a Retrofit service on the API server of R.string.api_base_url. */
open class ApiClient {
    open fun configure(builder: u12f5u12f5u12f5u12ebu122eu12f5u12ebu1296u12ebu122e.u122eu12ebu12f5u122eu12f5u122eu1296u122e) {}

    fun <T> createService(service: Class<T>, hostType: Int): T {
        val builder = u12f5u12f5u12f5u12ebu122eu12f5u12ebu1296u12ebu122e.u122eu12ebu12f5u122eu12f5u122eu1296u122e(
            AppContext.getContext().getString(R.string.api_base_url)
        )
        // configure runs before build, so a subclass's changes reach every service it creates; the
        // base version does nothing.
        configure(builder)
        return builder.build().create(service)
    }
}

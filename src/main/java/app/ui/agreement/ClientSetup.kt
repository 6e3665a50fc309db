/*
 * Supplies a default OkHttpClient, a new instance on every create() call.
 */
package app.ui.agreement

import okhttp3.OkHttpClient

object ClientSetup {
    fun create(): OkHttpClient = OkHttpClient()
}

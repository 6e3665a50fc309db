package app.ui.agreement

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object ClientSetup {
    fun create(): OkHttpClient = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
}

package u12f5u12ebu122eu1296u1296u12ebu1296u12f5

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit set-up of the network layer (JSON through Gson). */
class u12f5u12f5u12f5u12ebu122eu12f5u12ebu1296u12ebu122e {
    /** Builder for one base URL; ድያሮኖኖያኖድ sets the OkHttp client. */
    class u122eu12ebu12f5u122eu12f5u122eu1296u122e(baseUrl: String) {
        private val retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())

        fun ድያሮኖኖያኖድ(client: OkHttpClient) = apply { retrofit.client(client) }

        fun build(): Retrofit = retrofit.build()
    }
}

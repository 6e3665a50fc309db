/*
 * Wraps an ApiClient for one host type, builds ApiService lazily on first access to service, and
 * passes ClientSetup.create() to the builder in configure.
 */
package app.ui.agreement

import u12f5u12ebu122eu1296u1296u12ebu1296u12f5.u12f5u12f5u12f5u12ebu122eu12f5u12ebu1296u12ebu122e

class AgreementPage(
    hostType: Int
) : ApiClient() {
    private val serviceLazy: Lazy<ApiService> = lazy {
        createService(
            ApiService::class.java, hostType
        )
    }

    override fun configure(builder: u12f5u12f5u12f5u12ebu122eu12f5u12ebu1296u12ebu122e.u122eu12ebu12f5u122eu12f5u122eu1296u122e) {
        builder.ድያሮኖኖያኖድ(ClientSetup.create())
    }

    val service: ApiService get() = serviceLazy.value
}

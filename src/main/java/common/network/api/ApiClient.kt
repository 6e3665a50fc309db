package common.network.api

import app.ui.agreement.AgreementPage

/** The network layer (AgreementPage) under the splash screen's name. */
class ApiClient(private val hostType: Int) {
    fun getService() = AgreementPage(hostType).service
}

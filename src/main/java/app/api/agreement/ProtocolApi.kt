package app.api.agreement

import app.ui.agreement.AgreementPage

/** The network layer (AgreementPage) under the agreement page's name. */
class ProtocolApi(private val hostType: Int) {
    fun build() = AgreementPage(hostType).service
}

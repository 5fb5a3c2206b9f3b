// Stand-in for the payment SDK's backend (the API at SdkSettings' base URL, here <backend>/elepay): provider
// config, capture/confirm/status of charges, code checkout, catalog and SDK reports, answered from the app
// backend's payments (a charge "chg_<tradeNo>" is the payment <tradeNo>). A charge is captured only when a
// test has marked its payment paid (BackendServer.markPaid); until then capture and confirm answer a payment
// failure. Errors are {"code", "message"} with an HTTP error status, as the SDK reads them.
package backend

private fun sdkError(status: Int, code: String, message: String) = Raw(status, obj("code" to code, "message" to message))

private fun Call.payment() = store.payments[pathParams["id"].orEmpty().removePrefix("chg_")]

/** Capture or confirm with the provider's token: captured if the payment is paid, else declined. */
private fun Call.settle(): Raw {
    val payment = payment() ?: return sdkError(404, "40400", "No such charge: ${pathParams["id"]}")
    if (json?.getAsJsonObject("extra")?.s("token").isNullOrEmpty()) return sdkError(400, "40002", "No token.")
    if (payment.s("status") != "paid") return sdkError(402, "40200", "The payment was declined.")
    return Raw(200, obj("id" to pathParams["id"], "status" to "captured"))
}

fun Router.paymentRoutes() {
    // The providers' configuration travels encrypted with a key this stand-in does not hold: none is configured.
    on("elepay/config/providers", "elepay/config/app-code-setting") { Raw(200, obj("payload" to "")) }
    on("elepay/config/payment-methods") { Raw(200, obj()) }
    on("elepay/charges/{id}/capture", "elepay/charges/{id}/confirm") { settle() }
    on("elepay/charges/{id}/status", "elepay/sources/{id}/status") {
        val payment = payment() ?: return@on sdkError(404, "40400", "No such charge: ${pathParams["id"]}")
        Raw(200, obj("id" to pathParams["id"], "status" to if (payment.s("status") == "paid") "captured" else "pending"))
    }
    // No checkout codes are issued here.
    on("elepay/codes-checkout/{code}", "elepay/codes/{code}/charge") { sdkError(404, "40400", "No such code: ${pathParams["code"]}") }
    on("elepay/sdk-reports") { Raw(200, obj()) }
}

/*
 * Keeps the Paygent Google Pay config set by its caller and hands out a fresh, separate copy of
 * its request base each time, or an empty JSON object while none is set.
 */
package app.googlepay

import model.PaygentGooglePayConfig
import org.json.JSONObject

/**
 * Builds Google Pay's payment data request from the configured Paygent provider's request base.
 */
object GooglePayRequestFactory {
    var config: PaygentGooglePayConfig? = null

    /** A copy of the request base, so callers may add to it; empty when none is configured. */
    fun build(): JSONObject = JSONObject(config?.paymentDataRequestBase?.toString() ?: "{}")
}

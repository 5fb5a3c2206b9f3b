/*
 * Bundles a JSONObject request base with a merchant id; the JSONObject is held by reference.
 */
package model

import org.json.JSONObject

data class PaygentGooglePayConfig(val paymentDataRequestBase: JSONObject, val merchantId: String)

/*
 * Builds and posts the capture request for one charge.
 */
package api

import model.CaptureResult
import model.ErrorDetail
import org.json.JSONObject

internal class CaptureCharge(private val chargeId: String, private val token: String, private val threeDSecureId: String) {

    /**
     * Capture API
     */
    internal suspend fun capture(): CaptureResult<JSONObject, ErrorDetail> {
        val body = JSONObject()
        body.put("token", token)
        // An empty ID leaves the key out, giving {"extra":{"token":...}} with no threeDSecureId.
        if (threeDSecureId.isNotEmpty()) {
            body.put("threeDSecureId", threeDSecureId)
        }
        val root = JSONObject()
        root.put("extra", body)
        // For chargeId "ch_1" this is the base URL followed by /charges/ch_1/capture.
        val url = "${SdkSettings.getBaseUrl()}/charges/$chargeId/capture"
        return post(
            url,
            getDefaultHeaders() + extraHeaders,
            JsonRequestBody.JsonObjectBody(root)
        )
    }

}

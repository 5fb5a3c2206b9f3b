/*
 * Fetches one charge's status with a GET to /charges/{id}/status under the SDK base URL, sending
 * only the default headers.
 */
package api

import model.CaptureResult
import model.ErrorDetail
import org.json.JSONObject

internal class GetChargeStatus(private val chargeId: String) {

    /**
     * Charge Status API
     */
    internal suspend fun fetch(): CaptureResult<JSONObject, ErrorDetail> {
        val url = "${SdkSettings.getBaseUrl()}/charges/$chargeId/status"
        return get(url, getDefaultHeaders())
    }

}

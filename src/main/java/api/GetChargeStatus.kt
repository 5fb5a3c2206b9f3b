package api

import org.json.JSONObject

internal class GetChargeStatus(private val chargeId: String) {

    /**
     * Charge Status API
     */
    internal suspend fun fetch(): JSONObject {
        val url = "${SdkSettings.baseUrl}/charges/$chargeId/status"
        return get(url, getDefaultHeaders())
    }

}

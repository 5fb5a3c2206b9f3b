/*
 * Fetches the payment-method catalog with a blocking GET. execute does not switch threads, so it
 * belongs on a background thread.
 */
package api

import model.CaptureResult
import model.ErrorDetail
import org.json.JSONObject

/**
 * Fetches the catalog of payment method displays (names and images by language).
 */
class FetchCatalogTask {
    fun execute(): CaptureResult<JSONObject, ErrorDetail> {
        return ApiRequester.get(
            "${SdkSettings.getBaseUrl()}/config/payment-methods",
            headers = ApiClient.baseHeaders(),
        )
    }
}

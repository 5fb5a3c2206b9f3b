/*
 * GETs checkout data for a code from the base URL, sending only an origin header rather than
 * ApiClient headers.
 */
package api

import model.CaptureResult
import model.ErrorDetail
import org.json.JSONObject

class CheckoutRequest(
    private val origin: String,
    private val codeId: String,
) {
    fun execute(): CaptureResult<JSONObject, ErrorDetail> {
        return ApiRequester.get(
            "${SdkSettings.getBaseUrl()}/codes-checkout/$codeId",
            headers = mapOf("origin" to origin),
        )
    }
}

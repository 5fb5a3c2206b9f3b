/*
 * POSTs the report strings, in list order, as a JSON array under "reports" to the sdk-reports
 * path. The headers are ApiClient's base headers plus its SDK headers, and an SDK header replaces
 * a base header with the same key.
 */
package api

import model.CaptureResult
import model.ErrorDetail
import org.json.JSONArray
import org.json.JSONObject

class SdkReportsRequest(
    private val reports: List<String>,
) {
    fun execute(): CaptureResult<JSONObject, ErrorDetail> {
        val body = JSONObject().apply {
            put("reports", JSONArray().apply { reports.forEach { put(it) } })
        }
        return ApiRequester.post(
            "${SdkSettings.getBaseUrl()}/sdk-reports",
            headers = ApiClient.baseHeaders() + ApiClient.sdkHeaders,
            bodyData = JsonRequestBody.JsonObjectBody(body)
        )
    }
}

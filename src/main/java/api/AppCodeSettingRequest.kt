/*
 * GETs the app code setting from the configured base URL, using the headers ApiClient builds for
 * the app code.
 */
package api

import model.CaptureResult
import model.ErrorDetail
import org.json.JSONObject

class AppCodeSettingRequest(private val appCode: String) {

    fun execute(): CaptureResult<JSONObject, ErrorDetail> {
        return ApiRequester.get(
            "${SdkSettings.getBaseUrl()}/config/app-code-setting",
            headers = ApiClient.headersFor(appCode),
        )

    }
}

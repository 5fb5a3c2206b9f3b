/*
 * Charges a code by POSTing a JSON body with paymentMethod and resource to that code's charge path
 * under the base URL, using headers that ApiClient builds from the public key.
 */
package api

import model.CaptureResult
import model.ErrorDetail
import org.json.JSONObject

class ChargeCodeRequest(
    private val codeId: String,
    private val publicKey: String,
    private val paymentMethod: String,
    private val resource: String,
) {
    fun execute(): CaptureResult<JSONObject, ErrorDetail> {
        val body = JSONObject()

        body.put("paymentMethod", paymentMethod)
        body.put("resource", resource)

        return ApiRequester.post(
            "${SdkSettings.getBaseUrl()}/codes/$codeId/charge",
            headers = ApiClient.headersFor(publicKey),
            bodyData = JsonRequestBody.JsonObjectBody(body)
        )
    }
}

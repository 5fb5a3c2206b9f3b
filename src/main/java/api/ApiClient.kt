/*
 * Builds the SDK's backend calls on SdkSettings' base URL and returns each answer as a
 * CaptureResult, so callers branch on Success or Failure. Authorization is HTTP Basic, with the
 * API key as the user name and an empty password. Payment calls also carry the SDK's platform
 * header. Requests go through the internal get and post helpers, which move the blocking
 * ApiRequester work onto Dispatchers.IO. capture hands off to CaptureCharge, confirm posts the
 * token as extra.token, and PaymentApi reads charge and source status.
 */
package api

import app.crypto.Base64Encoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.CaptureResult
import model.ErrorDetail
import org.json.JSONObject

/**
 * The SDK's calls to its backend (SdkSettings' base URL), each answered as a CaptureResult.
 */
object ApiClient {
    /** The SDK's own identification, sent with reports and payment calls. */
    val sdkHeaders: Map<String, String>
        get() = mapOf("X-Sdk-Platform" to "android")

    /** Headers authorizing a call with the given public key. */
    fun headersFor(key: String): Map<String, String> =
        mapOf("Authorization" to "Basic " + Base64Encoder.instance("$key:".toByteArray()))

    /** Headers for the configured apiKey. */
    fun baseHeaders(): Map<String, String> = headersFor(SdkSettings.getApiKey())

    /** Captures a payment with the token its provider gave; threeDSecureId names a passed 3-D Secure check. */
    suspend fun capture(paymentId: String, token: String, threeDSecureId: String = ""): CaptureResult<JSONObject, ErrorDetail> =
        CaptureCharge(paymentId, token, threeDSecureId).capture()

    /** Confirms a payment the provider's page ended with the given token. */
    suspend fun confirm(paymentId: String, token: String): CaptureResult<JSONObject, ErrorDetail> =
        post(
            "${SdkSettings.getBaseUrl()}/charges/$paymentId/confirm",
            getDefaultHeaders() + extraHeaders,
            JsonRequestBody.JsonObjectBody(JSONObject().put("extra", JSONObject().put("token", token)))
        )
}

/** Status of charges and sources as the backend knows it. */
object PaymentApi {
    /**
     * Fetches through GetChargeStatus, while getSourceStatus below builds its request right here.
     */
    suspend fun getChargeStatus(id: String): CaptureResult<JSONObject, ErrorDetail> = GetChargeStatus(id).fetch()

    /**
     * Source status is read with the authorization headers only, without the platform header that
     * confirm adds.
     */
    suspend fun getSourceStatus(id: String): CaptureResult<JSONObject, ErrorDetail> =
        get("${SdkSettings.getBaseUrl()}/sources/$id/status", getDefaultHeaders())
}

/**
 * Reads the API key again on every call, so a key changed in SdkSettings applies to the next
 * request.
 */
internal fun getDefaultHeaders(): Map<String, String> = ApiClient.baseHeaders()

/**
 * This is a getter, not a stored value, so the map is built again on each read.
 */
internal val extraHeaders: Map<String, String>
    get() = ApiClient.sdkHeaders

/**
 * Runs on Dispatchers.IO so that the blocking ApiRequester call stays off the caller's thread,
 * such as the main thread.
 */
internal suspend fun get(url: String, headers: Map<String, String>): CaptureResult<JSONObject, ErrorDetail> =
    withContext(Dispatchers.IO) { ApiRequester.get(url, headers) }

/**
 * Works like get but sends a JSON body; confirm, for example, sends {"extra":{"token":token}}.
 */
internal suspend fun post(url: String, headers: Map<String, String>, body: JsonRequestBody): CaptureResult<JSONObject, ErrorDetail> =
    withContext(Dispatchers.IO) { ApiRequester.post(url, headers, body) }

/*
 * Decodes the middle payload segment of the compact JWS (header.payload.signature) with URL-safe
 * Base64 and extracts the CTS profile flag and the nonce.
 */
package api

import android.util.Base64
import com.google.android.gms.safetynet.SafetyNetApi
import org.json.JSONException
import org.json.JSONObject

internal object SafetyNetParser {
    fun parseAttestation(response: SafetyNetApi.AttestationResponse): SafetyNetResponse? {
        val parts = response.jwsResult?.split(".") ?: return null
        val jsonRaw = String(Base64.decode(parts[1], Base64.URL_SAFE))
        // Also returns null when the payload is not valid JSON; missing fields fall back to false
        // and an empty nonce.
        return try {
            val json = JSONObject(jsonRaw)
            val ctsProfileMatch = json.optBoolean("ctsProfileMatch", false)
            val nonceBase64 = json.optString("nonce", "")
            AppLogger.log("SafetyNetParser", "parseSafetyNetResponse(): $json ctsProfileMatch=$ctsProfileMatch")
            SafetyNetResponse(ctsProfileMatch, nonceBase64)
        } catch (exception: JSONException) {
            null
        }
    }
}

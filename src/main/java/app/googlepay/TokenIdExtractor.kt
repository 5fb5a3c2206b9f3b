/*
 * Returns the id of a Stripe token given as JSON, or an empty string if parsing fails.
 */
package app.googlepay

import com.stripe.android.model.Token
import org.json.JSONObject

object TokenIdExtractor : (String) -> String {
    override operator fun invoke(token: String): String {
        return try {
            Token.fromJson(JSONObject(token))?.id.orEmpty()
        } catch (_: Exception) {
            ""
        }
    }
}

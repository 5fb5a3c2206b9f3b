// Stand-in for stripe-android's Token model (the served payments-model drags in a stack this build
// lacks): a token read from Stripe's token JSON, of which the SDK uses the id.
package com.stripe.android.model

import org.json.JSONObject

/**
 * Only the id is kept. Stripe's Token also carries the type, creation time, livemode flag and the
 * card or bank account.
 */
class Token private constructor(val id: String) {
    companion object {
        /** The token in json, or null when it is not a token (no "id", or "object" other than "token"). */
        @JvmStatic
        fun fromJson(json: JSONObject?): Token? {
            if (json == null || json.optString("object", "token") != "token") return null
            return json.optString("id").takeIf { it.isNotEmpty() }?.let { Token(it) }
        }
    }
}

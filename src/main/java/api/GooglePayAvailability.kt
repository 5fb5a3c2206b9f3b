/*
 * Reports Google Pay as never available. Also keeps, per payment id, the function that turns a
 * Google Pay token into the backend's token, in a map guarded by its own lock.
 */
package api

import android.app.Activity

/**
 * Whether Google Pay can be offered, and the token mapping of each Google Pay payment.
 */
object GooglePayAvailability {
    private val tokenIdentities = HashMap<String, (String) -> String>()

    /**
     * Google Pay needs play-services-wallet's payment sheet, which no registry serves, so this build
     * never offers it.
     */
    suspend fun isAvailable(activity: Activity): Boolean = false

    /** How the Google Pay token of paymentId is turned into the token the backend captures with. */
    fun registerTokenIdentity(identity: (String) -> String, paymentId: String) {
        synchronized(tokenIdentities) { tokenIdentities[paymentId] = identity }
    }
}

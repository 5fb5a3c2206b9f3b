package api

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Utility to get Advertising Id for Google Play service.
 *
 * @suppress
 */
object AdvertisingIdFetcher {

    /**
     * Get Advertising ID.
     *
     * @param context [Context] for obtaining [AdvertisingIdClient].
     * @return The advertising ID, or an empty string if it could not be obtained.
     */
    suspend fun getAdvertisingId(context: Context): String {
        // The identifier lookup blocks, so it runs off the caller's thread; callers on the main
        // thread can await it without stalling.
        return withContext(Dispatchers.Default) {
            try {
                val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                // A null identifier becomes an empty string, matching the failure result, so
                // callers check one sentinel.
                return@withContext advertisingIdInfo.id.orEmpty()
            } catch (e: GooglePlayServicesNotAvailableException) {
                // Google Play Services are not available.
                log("Google Play Services are not available.")
            } catch (e: GooglePlayServicesRepairableException) {
                // Something wrong with Google Play Service. Stop retrying.
                log("Something wrong with Google Play Service. Stop retrying.")
            } catch (e: Exception) {
                // Any other failure.
                log("Unknown error.")
            }
            // Reached only after a caught failure; every error path yields an empty string instead
            // of throwing.
            return@withContext ""
        }
    }

    /**
     * Every failure is logged at error level under one fixed tag.
     */
    private fun log(message: String) {
        AppLogger.e(
            tag = "GooglePlayIDFARetriever",
            message = message,
        )
    }
}

/*
 * Fetches a single device location as a LocationState after checking permissions and choosing a
 * provider. Requests run through a handler on a lazily started background thread, and the result
 * maps denied permissions to Stopped, no enabled provider to Waiting and an outer timeout to Idle.
 */
package api

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import android.os.Handler
import android.os.HandlerThread
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.core.content.ContextCompat.getSystemService
import kotlinx.coroutines.withTimeoutOrNull

internal object Locator {
    private val handlerThread = HandlerThread("com.example.sdk.Locator.handler_thread")
    /**
     * The thread is started on first access to value, so its looper exists before the Handler is
     * built.
     */
    private val handlerLazy = lazy {
        handlerThread.start()
        Handler(handlerThread.looper)
    }
    
    private var locationManager: LocationManager? = null
    
    suspend fun fetchLocation(
        appContext: Context,
        timeoutSeconds: Long,
    ): LocationState = run {
        // Both coarse and fine permission must be granted; missing either returns Stopped before
        // the LocationManager is touched.
        if (checkSelfPermission(appContext, ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
            return LocationState.Stopped
        }
        if (checkSelfPermission(appContext, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) {
            return LocationState.Stopped
        }
        if (locationManager == null) {
            locationManager = getSystemService(appContext, LocationManager::class.java)
        }
        // Network is preferred; GPS is the fallback, and no provider at all means there is nothing to wait for.
        val bestProvider = when {
            locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> ""
        }
        if (bestProvider.isEmpty()) {
            return LocationState.Waiting
        }
        // The outer timeout has the same length as the inner one, so 5 seconds becomes 5000 ms
        // here too, and a null result maps to Idle.
        return withTimeoutOrNull(timeoutSeconds * 1000) {
            requestLocation(locationManager!!, bestProvider, handlerLazy.value, timeoutSeconds)
        }.also {
            // The cached manager is cleared after every request that gets this far, so the next
            // call looks it up again.
            locationManager = null
        } ?: LocationState.Idle
    }
}

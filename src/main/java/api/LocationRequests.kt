/*
 * Requests one location fix from a given provider and turns the outcome into a LocationState
 * through a suspended continuation. requestLocation picks the platform call by SDK level, and both
 * paths share one shape: register a one-shot callback, then post a timeout on the handler that
 * resolves as Idle. An AtomicBoolean, claimed by whichever of callback or timeout runs first, lets
 * the continuation be resumed at most once. A SecurityException while registering resolves as
 * Stopped.
 */
package api

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until one of the helpers resumes the continuation; Android 11 (R) and above use
 * getCurrentLocation, older releases fall back to requestSingleUpdate.
 */
internal suspend fun requestLocation(
    locationManager: LocationManager, 
    bestProvider: String, 
    handler: Handler, 
    timeoutSeconds: Long
): LocationState = suspendCoroutine<LocationState> { continuation ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        requestCurrentLocationApi30(locationManager, bestProvider, handler, timeoutSeconds, continuation)
    } else {
        requestSingleUpdate(locationManager, bestProvider, handler, timeoutSeconds, continuation)
    }
}

@RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
@RequiresApi(Build.VERSION_CODES.R)
private fun requestCurrentLocationApi30(
    locationManager: LocationManager,
    bestProvider: String,
    handler: Handler,
    timeoutSeconds: Long,
    continuation: Continuation<LocationState>
) {
    try {
        // A null location from getCurrentLocation leaves the continuation unresumed, so the
        // timeout below decides the result.
        val resumed = AtomicBoolean(false)
        // Runs on the executor's threads and so can race the timeout on the handler thread;
        // compareAndSet lets only the first of the two resume.
        val listener: Consumer<Location> = Consumer { location ->
            if (location != null && resumed.compareAndSet(false, true)) {
                continuation.resumeWith(Result.success(LocationState.UpdatedLocation(location)))
            }
        }
        val cancellationSignal = CancellationSignal()
        // The executor that delivers the callback gets one thread per available processor, with
        // core and maximum sizes equal.
        val cpuCount = Runtime.getRuntime().availableProcessors()
        val workQueue = LinkedBlockingDeque<Runnable>()
        locationManager.getCurrentLocation(
            bestProvider, cancellationSignal, ThreadPoolExecutor(
                cpuCount, 
                cpuCount, 
                timeoutSeconds + 10, 
                TimeUnit.SECONDS, 
                workQueue
            ), listener
        )
        // Fires after timeoutSeconds, so 5 seconds gives a 5000 ms delay; the signal is cancelled
        // before the flag is claimed, so a still-pending request is stopped either way.
        handler.postDelayed({
            cancellationSignal.cancel()
            if (resumed.compareAndSet(false, true)) continuation.resumeWith(Result.success(LocationState.Idle))
        }, timeoutSeconds * 1000)
    } catch (e: SecurityException) {
        // A missing location permission at registration resolves as Stopped instead of propagating
        // the exception.
        continuation.resumeWith(Result.success(LocationState.Stopped))
    }
}

@RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
private fun requestSingleUpdate(
    locationManager: LocationManager,
    bestProvider: String,
    handler: Handler,
    timeoutSeconds: Long,
    continuation: Continuation<LocationState>
) {
    // The listener owns the resumed flag so the timeout runnable below can claim the same one.
    val listener = SingleUpdateListener(continuation)
    try {
        // Callbacks arrive on the handler's looper, the same thread that later runs the timeout
        // runnable.
        locationManager.requestSingleUpdate(bestProvider, listener, handler.looper)
        // Removes the listener after the timeout and resolves as Idle if no fix has arrived.
        handler.postDelayed({
            locationManager.removeUpdates(listener)
            if (listener.resumed.compareAndSet(false, true)) continuation.resumeWith(Result.success(LocationState.Idle))
        }, timeoutSeconds * 1000)
    } catch (e: SecurityException) {
        continuation.resumeWith(Result.success(LocationState.Stopped))
    }
}

/**
 * Resumes the continuation with the first reported location; the status and provider callbacks do
 * nothing.
 */
private class SingleUpdateListener(
    private val continuation: Continuation<LocationState>
) : LocationListener {
    
    val resumed = AtomicBoolean(false)
    
    override fun onLocationChanged(location: Location) {
        if (resumed.compareAndSet(false, true)) {
            continuation.resumeWith(Result.success(LocationState.UpdatedLocation(location)))
        }
    }
    
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
    
    override fun onProviderEnabled(provider: String) {
    }
    
    override fun onProviderDisabled(provider: String) {
    }
}

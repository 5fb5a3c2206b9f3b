/*
 * Function object that passes tag, message and throwable to Log.d and returns its result.
 */
package api

import android.util.Log

object LogDebugReference : (String, String, Throwable) -> Int by Log::d

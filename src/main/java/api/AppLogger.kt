/*
 * Writes the SDK's messages to Android's Log. Errors are always written; info and debug messages
 * are written only while SdkSettings.isDebug() is true, and that flag is checked again on every
 * call.
 */
package api

import android.util.Log

/**
 * The SDK's log: errors always, the rest only when SdkSettings.isDebug().
 */
object AppLogger {
    fun log(tag: String, message: String, level: LogLevel = LogLevel.DEBUG) {
        when (level) {
            LogLevel.ERROR -> Log.e(tag, message)
            LogLevel.INFO -> if (SdkSettings.isDebug()) Log.i(tag, message)
            LogLevel.DEBUG -> if (SdkSettings.isDebug()) Log.d(tag, message)
        }
    }

    fun e(tag: String, message: String) = log(tag, message, LogLevel.ERROR)
}

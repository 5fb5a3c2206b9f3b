// Stand-in for AppUpdate (com.azhon.appupdate), not served by any registry: downloads the APK into the app's
// cache on a background thread, reports start, progress, done or error to the listener on the main thread,
// and opens the installer when done if asked to.
package com.azhon.appupdate.manager

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.util.ApkUtil
import java.io.File
import java.net.URL

class DownloadManager private constructor(private val builder: Builder) {

    class Builder(val activity: Activity) {
        internal var apkUrl = ""
        internal var apkName = ""
        internal var jumpInstallPage = true
        internal var listener: OnDownloadListener? = null

        init {
            Constant.AUTHORITIES = activity.packageName + ".fileProvider"
        }

        fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }
        fun apkName(apkName: String) = apply { this.apkName = apkName }
        fun jumpInstallPage(jumpInstallPage: Boolean) = apply { this.jumpInstallPage = jumpInstallPage }
        fun onDownloadListener(listener: OnDownloadListener) = apply { this.listener = listener }

        // Shown only in the library's own notification and dialog, which the app doesn't use.
        fun smallIcon(smallIcon: Int) = this
        fun apkVersionName(apkVersionName: String) = this
        fun apkSize(apkSize: String) = this
        fun apkDescription(apkDescription: String) = this

        fun build() = DownloadManager(this)
    }

    /**
     * Downloads on a plain thread with no notification, and nothing here ever calls the listener's
     * cancel(). The library's DownloadManager runs the download in its own service, shows a
     * notification and can be cancelled.
     */
    fun download() {
        val main = Handler(Looper.getMainLooper())
        val listener = builder.listener
        val apk = File(builder.activity.externalCacheDir ?: builder.activity.cacheDir, builder.apkName)
        listener?.start()
        Thread {
            try {
                val connection = URL(builder.apkUrl).openConnection()
                val max = connection.contentLength
                var progress = 0
                connection.getInputStream().use { input ->
                    apk.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            progress += n
                            val now = progress
                            if (max > 0) main.post { listener?.downloading(max, now) }
                        }
                    }
                }
                main.post {
                    listener?.done(apk)
                    if (builder.jumpInstallPage) ApkUtil.installApk(builder.activity, Constant.AUTHORITIES!!, apk)
                }
            } catch (e: Exception) {
                main.post { listener?.error(e) }
            }
        }.start()
    }
}

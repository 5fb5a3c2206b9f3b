// Stand-in for AppUpdate (com.azhon.appupdate), not served by any registry: what a download reports, on the
// main thread.
package com.azhon.appupdate.listener

import java.io.File

interface OnDownloadListener {
    fun start()
    fun downloading(max: Int, progress: Int)
    fun done(apk: File)
    fun cancel()
    fun error(e: Throwable)
}

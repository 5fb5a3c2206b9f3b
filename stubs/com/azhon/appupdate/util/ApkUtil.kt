// Stand-in for AppUpdate (com.azhon.appupdate), not served by any registry: hands a downloaded APK to the
// system installer through the app's FileProvider.
package com.azhon.appupdate.util

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object ApkUtil {
    fun installApk(context: Context, authorities: String, apk: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Always FileProvider here, while the library uses a file URI before Android 7.
        intent.setDataAndType(FileProvider.getUriForFile(context, authorities, apk), "application/vnd.android.package-archive")
        context.startActivity(intent)
    }
}

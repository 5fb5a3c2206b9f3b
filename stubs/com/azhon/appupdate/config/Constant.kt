// Stand-in for AppUpdate (com.azhon.appupdate), not served by any registry: the FileProvider authority that
// installs the downloaded APK (set when a DownloadManager is built; the manifest declares the provider).
package com.azhon.appupdate.config

object Constant {
    var AUTHORITIES: String? = null
}

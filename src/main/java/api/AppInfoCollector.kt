/*
 * Gathers the running app's own package details into a text map for reporting, and separately
 * checks whether another package can be launched. Every collected value comes from one PackageInfo
 * lookup of context.packageName.
 */
package api

import android.content.Context
import android.os.Build
import android.util.StringBuilderPrinter

object AppInfoCollector {
    fun collectAppInfo(context: Context): Map<String, String> {
        val packageManager = context.packageManager ?: return emptyMap()
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0) ?: return emptyMap()
        // longVersionCode exists only from API 28 (P), so older devices fall back to the int
        // versionCode.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toString()
        } else {
            packageInfo.versionCode.toString()
        }
        val applicationInfo = packageInfo.applicationInfo
        // Permissions are comma-joined, with "none" when none are requested; appInfo is the
        // ApplicationInfo dump with no line prefix.
        return mapOf(
            "packageName" to packageInfo.packageName,
            "version" to packageInfo.versionName,
            "versionCode" to versionCode,
            "requestedPermissions" to (packageInfo.requestedPermissions?.joinToString(",")
                ?: "none"),
            "firstInstallTime" to packageInfo.firstInstallTime.toString(),
            "lastUpdateTime" to packageInfo.lastUpdateTime.toString(),
            "appInfo" to buildString { applicationInfo.dump(StringBuilderPrinter(this), "") }
        )
    }

    fun isAppInstalled(packageName: String, context: Context): Boolean {
        val packageManager = context.packageManager ?: return false
        // True only when a launch intent resolves, so an installed package with no launcher
        // activity yields false.
        return packageManager.getLaunchIntentForPackage(packageName)?.let{
            true

        } ?: false
    }
}

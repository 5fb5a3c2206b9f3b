/*
 * Measures and empties the app's internal and external cache directories; clearing deletes their
 * contents but leaves the directories.
 */
package com.pelmerio.app_base.utils

import android.content.Context
import java.io.File

/**
 * 缓存: the app's internal and external cache directories.
 */
object DataCleanManager {

    fun getTotalCacheSize(context: Context): String {
        // Size in kilobytes: 3,145,728 bytes gives 3072.0, which prints as "3.0M". A missing
        // external directory adds zero.
        val size = (getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir)) / 1024.0
        return when {
            size < 1024 -> String.format("%.1fK", size)
            size < 1024 * 1024 -> String.format("%.1fM", size / 1024)
            else -> String.format("%.1fG", size / 1024 / 1024)
        }
    }

    fun clearAllCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFolderSize(file: File?): Long {
        return file?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0
    }
}

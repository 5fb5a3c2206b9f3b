package com.pelmerio.app_base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts plain text on the system clipboard under the label "content" and shows the tip as a centred
 * toast, so Toaster must already be set up.
 */
object ContentUtils {

    /**
     * 复制到剪贴板, then tells the user with the given tip.
     */
    fun copy(context: Context, content: String?, tip: String = "已复制") {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("content", content))
        Toaster.showCenter(tip)
    }
}

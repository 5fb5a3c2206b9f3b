/*
 * Each time one of these WebViews is created, the app's chosen language is written back into the
 * resources, after the WebView constructor has finished.
 */
package com.pelmerio.app_ui_base.webviews

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.hjq.language.MultiLanguages

/**
 * Creating a WebView puts the system language back into the app's resources; this one restores the app
 * language right after.
 */
class LanguagesWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {
    init {
        // A Kotlin init block runs after the superclass constructor, so this call follows the
        // WebView's own setup.
        MultiLanguages.updateAppLanguage(context)
    }
}

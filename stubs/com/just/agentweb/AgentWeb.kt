// Stand-in for AgentWeb (com.just.agentweb), not served by any registry: a platform WebView added to the given
// parent that loads the url.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView

class AgentWeb private constructor(val webView: WebView) {

    val webLifeCycle = WebLifeCycle(webView)

    val jsInterfaceHolder = JsInterfaceHolder(webView)

    class WebLifeCycle(private val webView: WebView) {
        fun onPause() = webView.onPause()
        fun onResume() = webView.onResume()
        fun onDestroy() {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class JsInterfaceHolder(private val webView: WebView) {
        /** Makes obj callable from the page's JavaScript as window.<name>. */
        @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
        fun addJavaObject(name: String, obj: Any) = apply {
            // JavaScript is switched on here only when an object is added. AgentWeb's default
            // settings turn it on for every page.
            webView.settings.javaScriptEnabled = true
            webView.addJavascriptInterface(obj, name)
        }
    }

    /** The back key goes back in the page's history while there is one. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    class AgentBuilder(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var layoutParams: ViewGroup.LayoutParams? = null
        private var webView: WebView? = null
        private var webViewClient: android.webkit.WebViewClient? = null
        private val headers = HashMap<String, Map<String, String>>()

        fun setAgentWebParent(parent: ViewGroup, layoutParams: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.layoutParams = layoutParams
        }

        fun setWebView(webView: WebView) = apply { this.webView = webView }
        fun setWebViewClient(webViewClient: android.webkit.WebViewClient) = apply { this.webViewClient = webViewClient }

        /** Headers sent when url is loaded. */
        fun additionalHttpHeader(url: String, headers: Map<String, String>) = apply { this.headers[url] = headers }

        /**
         * This does nothing here. In AgentWeb it adds a progress bar above the page.
         */
        fun useDefaultIndicator() = this
        fun createAgentWeb() = this
        fun ready() = this

        fun go(url: String): AgentWeb {
            val webView = this.webView ?: WebView(activity)
            webViewClient?.let { webView.webViewClient = it }
            parent!!.addView(webView, layoutParams)
            webView.loadUrl(url, headers[url] ?: emptyMap())
            return AgentWeb(webView)
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = AgentBuilder(activity)
    }
}

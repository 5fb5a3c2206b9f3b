/*
 * Runs one WebView payment page to a single reported result. Three paths can end it: a
 * continuation stored in the PaymentWebHandler, a non-web link that UriResolver resolves, and the
 * activity finishing with neither, which onDestroy turns into Canceled. All three go through
 * report, which keeps the first result, drops later ones through the reported flag, and finishes
 * the activity itself.
 */
package jp.alverex.androidapp.elepay.activity.internal

import activity.PaymentWebHandler
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import api.AppLogger
import api.PaymentCallbacks
import api.SdkSettings
import callback.JsBridge
import callback.UriResolver
import callback.UriResult
import jp.alverex.androidapp.elepay.ElepayResult
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import model.PaymentData
import util.applyTheme
import java.lang.ref.WeakReference

/**
 * Shows a payment's web page (card entry, 3-D Secure or a provider's page) and reports how it ends
 * under the extra payment_id, else the payment's own id: the page's events go through JsBridge to a
 * PaymentWebHandler, which captures with the page's token; a return address (a non-http link the
 * page opens) is read by UriResolver; leaving the page is Canceled. Exactly one result is reported.
 */
internal class ElepayWebProcessorActivity : AppCompatActivity() {
    private lateinit var paymentId: String
    /**
     * Set by the first report. Later reports return early, including the Canceled one that
     * onDestroy sends after a normal finish.
     */
    private var reported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and before any view is built, so the window
        // and the WebView take it.
        applyTheme(SdkSettings.getTheme())
        super.onCreate(savedInstanceState)

        val paymentData = intent.getParcelableExtra<PaymentData>("payment_data")!!
        paymentId = intent.getStringExtra("payment_id") ?: paymentData.paymentId

        val webView = WebView(this)
        setContentView(webView)
        val handler = PaymentWebHandler(paymentData).also { it.webView = webView }
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsBridge(paymentData, WeakReference(handler)), "elepayAndroid")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                // Web links stay in the WebView (false). Any other scheme is taken over (true) and
                // resolved in a coroutine on lifecycleScope. A success without payment data and a
                // failure both leave the page open; a failure is only logged.
                if (uri.scheme == "http" || uri.scheme == "https") return false
                lifecycleScope.launch {
                    when (val resolved = UriResolver.resolve(uri)) {
                        is UriResult.UriSuccess -> resolved.paymentData?.let { report(it.result) }
                        is UriResult.UriFailure -> AppLogger.log("ElepayWebProcessorActivity", "Invalid uri $uri. Extra msg: ${resolved.message}")
                    }
                }
                return true
            }
        }
        // Suspends until the handler resumes the stored continuation with a result. The coroutine
        // is cancelled with lifecycleScope if the activity goes first.
        lifecycleScope.launch { report(suspendCancellableCoroutine { handler.resultContinuation = it }) }
        // Loaded last, after the bridge and the client are in place, so the first page already
        // sees them.
        webView.loadUrl(intent.getStringExtra("url")!!)
    }

    private fun report(result: ElepayResult) {
        if (reported) return
        reported = true
        PaymentCallbacks.onResult(result, paymentId)
        finish()
    }

    override fun onDestroy() {
        if (isFinishing) report(ElepayResult.Canceled(paymentId))
        super.onDestroy()
    }
}

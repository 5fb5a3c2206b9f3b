/*
 * Runs a card payment by loading a processing page in an off-screen WebView and suspending the
 * caller until the result comes back through a JavaScript bridge. submitPayment gives one
 * PaymentWebHandler the coroutine continuation, the card data and a new WebView. It then registers
 * a JsBridge that reaches that handler only weakly, so this session's own field is what keeps the
 * handler alive. Card validation comes from the CardValidator defaults.
 */
package activity

import android.app.Activity
import android.os.Build
import android.webkit.WebView
import app.geometry.CardBrand
import callback.JsBridge
import jp.alverex.androidapp.elepay.ElepayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.CardData
import model.PaymentData
import java.lang.ref.WeakReference

/**
 * Credit card information processing
 * @param paymentData Payment information
 * @param processingUrl URL of credit card processing
 * @param activity Referred activity
 */
class ProcessingSession(
    private val paymentData: PaymentData,
    private val processingUrl: String,
    private val activity: Activity
) : CardValidator {

    /**
     * Every submitPayment call shares this handler and overwrites its continuation, card data and
     * WebView, so calls should not overlap.
     */
    private val webHandler = PaymentWebHandler(paymentData)

    override suspend fun submitPayment(cardData: CardData): ElepayResult {
        return withContext(Dispatchers.Main) {
            // The caller stays suspended until something holding the continuation resumes it; this
            // block only sets up and loads the page.
            suspendCancellableCoroutine { continuation ->
                val webView = WebView(activity)
                webHandler.apply {
                    resultContinuation = continuation
                    this.cardData = cardData
                    this.webView = webView
                }
                webView.settings.apply {
                    this.javaScriptEnabled = true
                    this.mediaPlaybackRequiresUserGesture = false
                    if (Build.VERSION.SDK_INT <= 30) {
                        this.allowFileAccessFromFileURLs = false
                        this.allowUniversalAccessFromFileURLs = false
                    }
                }
                webView.addJavascriptInterface(
                    JsBridge(paymentData, WeakReference(webHandler)),
                    "elepayAndroid"
                )
                webView.loadUrl(processingUrl)
            }
        }
    }

    override fun clear() {
    }

    override fun isExpiryValid(month: Int, year: Int) = super.isExpiryValid(month, year)
    override fun isNumberValid(number: String, brand: CardBrand) =
        super.isNumberValid(number, brand)
    override fun isCardValid(cardData: CardData, brand: CardBrand) =
        super.isCardValid(cardData, brand)
}

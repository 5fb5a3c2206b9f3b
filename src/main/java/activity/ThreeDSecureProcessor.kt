/*
 * Runs the same WebView-driven payment flow as the plain card session, but with a handler that is
 * also given the 3D Secure authentication URL. submitPayment builds a WebView on the main thread
 * and hands it, with the continuation and card data, to the handler. It exposes the handler to
 * page scripts as elepayAndroid and then loads the card processing URL. The caller resumes only
 * when the continuation is resumed elsewhere.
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
 * 3D Secure processor
 * @param paymentData Payment information
 * @param creditCardProcessingUrl URL of creditCard processing
 * @param threeDAuthUrl URL of 3D Secure authentication
 * @param activity referred Activity
 */
class ThreeDSecureProcessor(
    private val paymentData: PaymentData,
    private val creditCardProcessingUrl: String,
    threeDAuthUrl: String,
    private val activity: Activity
) : CardValidator {

    /**
     * Keeps the 3D Secure URL from construction; each submitPayment call reuses this handler and
     * overwrites its state.
     */
    private val bridge = ThreeDsPaymentHandler(paymentData, threeDAuthUrl)

    /**
     * Submit payment
     *
     * @param cardData Credit card information
     *
     * @return ElepayResult
     */
    override suspend fun submitPayment(cardData: CardData): ElepayResult {
        // A WebView must be created and driven on the main thread, hence the switch.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val webView = WebView(activity)
                bridge.apply {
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
                // The bridge keeps only a weak reference, so the bridge field here is what keeps
                // the handler reachable.
                webView.addJavascriptInterface(
                    JsBridge(paymentData, WeakReference(bridge)),
                    "elepayAndroid"
                )
                webView.loadUrl(creditCardProcessingUrl)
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

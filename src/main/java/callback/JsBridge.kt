/*
 * Passes the payment page's JavaScript events to the ResultCallback. The callback is held weakly,
 * so the bridge does not keep a finished screen alive; once that screen is collected, every event
 * is silently dropped. Only onError builds a result itself, a PaymentFailure coded with the
 * payment's method and resource.
 */
package callback

import android.webkit.JavascriptInterface
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import java.lang.ref.WeakReference
import model.ClientType
import model.ErrorCode
import model.PaymentData

/**
 * The page's events (window.elepayAndroid.*), passed on to the payment's ResultCallback while it
 * lives.
 */
class JsBridge(private val paymentData: PaymentData, private val callback: WeakReference<ResultCallback>) {
    /** The page asks for the card data, to be handed to its event handler named event. */
    @JavascriptInterface
    fun onSuccess(event: String) {
        // WebView calls these methods on one of its own background threads, not the main thread,
        // so the callback must switch threads before touching views.
        callback.get()?.onSuccess(event)
    }

    /** The page has the provider's token; the payment is to be captured with it. */
    @JavascriptInterface
    fun onPending(token: String) {
        callback.get()?.onPending(token)
    }

    @JavascriptInterface
    fun onCancel(token: String) {
        callback.get()?.onCancel(token)
    }

    /** The page wants url opened outside the app. */
    @JavascriptInterface
    fun onFailure(url: String) {
        callback.get()?.onFailure(url)
    }

    /** The page ends the payment with an error. */
    @JavascriptInterface
    fun onError(message: String) {
        // The page's message becomes the failure message, and the code's last part is always
        // FAILED.
        callback.get()?.onResult(
            ElepayResult.Failed(
                paymentData.paymentId,
                ElepayError.PaymentFailure(
                    ErrorCodeGenerator.generate(ClientType.SDK, paymentData.paymentMethod, paymentData.resource, ErrorCode.FAILED),
                    message
                )
            )
        )
    }
}

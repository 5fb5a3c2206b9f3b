/*
 * Opens Alipay's web cashier in the browser after parking the listener under the payment id. The
 * callback activity later reports the result through PaymentCallbacks under that same id.
 */
package app.googlepay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import api.PaymentCallbacks
import jp.alverex.androidapp.elepay.ElepayResult

/**
 * Alipay's web cashier: the payload is its address, opened in the browser; the cashier returns to
 * the app's return address (ElepayCallbackActivity), which reports the result under the payment id.
 */
internal object AlipayWebHandler {
    fun charge(paymentId: String, payload: String, fromActivity: Activity, listener: ((ElepayResult) -> Unit)?): Boolean {
        listener?.let { PaymentCallbacks.register(it, paymentId) }
        fromActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payload)))
        return true
    }
}

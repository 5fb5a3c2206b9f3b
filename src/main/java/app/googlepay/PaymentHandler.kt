/*
 * Defines the contract for payment handlers: an availability check, configuration, a charge and
 * source processing. Each call receives an Activity and an optional result callback, and returns
 * whether a screen was launched. PaymentHandlerUtils holds shared helpers that handlers use: one
 * opens the web processor when the payment data carries auth info, and one delivers a result to
 * the callback on the main thread after a short delay.
 */
package app.googlepay

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import api.PaymentCallbacks
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.internal.ElepayWebProcessorActivity
import model.ChargeData
import model.PaymentData
import model.ProviderConfig
import model.SourceData

interface PaymentHandler {

    fun isAvailable(): Boolean

    fun configure(providerConfig: ProviderConfig): Unit

    /**
     * The callback defaults to null, so a caller can start a charge without listening for the
     * result.
     */
    fun charge(chargeData: ChargeData, fromActivity: Activity, callback: ((ElepayResult) -> Unit)? = null): Boolean

    fun processSource(sourceData: SourceData, fromActivity: Activity, callback: ((ElepayResult) -> Unit)? = null): Boolean

    object PaymentHandlerUtils {

        fun startWebFlow(paymentData: PaymentData, fromActivity: Activity, callback: ((ElepayResult) -> Unit)? = null): Boolean {
            // Only the presence of authInfo decides this path; the payment method is not checked.
            // A false return lets the handler continue with its own flow.
            val authInfo = paymentData.authInfo ?: return false
            val url = authInfo.url

            // The callback is registered before the activity starts. It is keyed by payment id,
            // the same key the handlers use.
            callback?.let { PaymentCallbacks.register(it, paymentData.paymentId) }

            val intent = Intent(fromActivity, ElepayWebProcessorActivity::class.java)
                .apply {
                    putExtra("payment_data", paymentData)
                    putExtra("url", url)
                }
            fromActivity.startActivity(intent)
            return true
        }

        /**
         * Delivery goes through the main looper after 100 ms, so the callback runs on the main
         * thread even when this is called from another thread.
         */
        fun postResultDelayed(result: ElepayResult, callback: ((ElepayResult) -> Unit)? = null) {
            Handler(Looper.getMainLooper()).postDelayed({
                invokeResult(callback, result)
            }, 100)
        }

        /**
         * With a null callback the result is dropped silently.
         */
        internal fun invokeResult(callback: ((ElepayResult) -> Unit)?, result: ElepayResult) {
            callback?.invoke(result)
        }
    }
}

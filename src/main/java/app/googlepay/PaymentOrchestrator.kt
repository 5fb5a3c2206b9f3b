/*
 * Starts the Stripe PaymentIntent flow by parking the callback under the payment id and launching
 * StripeIntentGooglePayActivity with the payment data in the "payment_data" extra. The result
 * arrives later through PaymentCallbacks, not through execute's return value, which is always
 * Unit.
 */
package app.googlepay

import android.app.Activity
import android.content.Intent
import api.PaymentCallbacks
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.googlepay.StripeIntentGooglePayActivity
import kotlin.coroutines.Continuation
import model.PaymentData

/**
 * Runs a Stripe PaymentIntent payment: StripeIntentGooglePayActivity checks the payment's status
 * with the backend and reports it to callback through PaymentCallbacks. execute takes its
 * continuation explicitly (SuspendCallState is its frame); it never suspends.
 */
class PaymentOrchestrator {
    fun execute(
        paymentData: PaymentData?,
        clientSecret: String?,
        returnUrl: String?,
        activity: Activity?,
        callback: ((ElepayResult) -> Unit)?,
        continuation: Continuation<Any?>,
    ): Any? {
        // Without payment data or an activity, nothing is registered or launched, so the callback
        // is never called.
        if (paymentData == null || activity == null) return Unit
        callback?.let { PaymentCallbacks.register(it, paymentData.paymentId) }
        activity.startActivity(Intent(activity, StripeIntentGooglePayActivity::class.java).putExtra("payment_data", paymentData))
        return Unit
    }
}

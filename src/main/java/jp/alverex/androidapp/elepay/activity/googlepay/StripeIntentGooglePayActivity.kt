/*
 * Reads the payment from the payment_data extra, then runs verifyStripeIntentPayment with this
 * activity and a poll policy on lifecycleScope, so the check stops if the activity is destroyed.
 * finishWithResult is the way out: it hands the result to PaymentCallbacks and closes the screen.
 */
package jp.alverex.androidapp.elepay.activity.googlepay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import api.PaymentCallbacks
import api.PaymentStatusPoller
import app.payment.capture.PendingStatusFilter
import app.payment.capture.verifyStripeIntentPayment
import jp.alverex.androidapp.elepay.ElepayResult
import kotlinx.coroutines.launch
import model.PaymentData

/**
 * Waits for a Stripe PaymentIntent payment to leave "pending" on the backend (polling its status)
 * and reports the outcome under its payment id.
 */
internal class StripeIntentGooglePayActivity : AppCompatActivity() {
    lateinit var paymentData: PaymentData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentData = intent.getParcelableExtra("payment_data")!!
        lifecycleScope.launch {
            verifyStripeIntentPayment(
                this@StripeIntentGooglePayActivity,
                PaymentStatusPoller.PollPolicy(PendingStatusFilter, 2000, 3, "")
            )
        }
    }

    /**
     * Reads paymentData's id, so it must run after onCreate has set paymentData; called earlier,
     * the lateinit read throws.
     */
    fun finishWithResult(result: ElepayResult) {
        PaymentCallbacks.onResult(result, paymentData.paymentId)
        finish()
    }
}

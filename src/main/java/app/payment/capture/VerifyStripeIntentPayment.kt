package app.payment.capture

import api.PaymentStatusPoller
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.googlepay.StripeIntentGooglePayActivity

/**
 * Verifies the activity's payment data with the poller and finishes the
 * activity with the resulting [ElepayResult].
 */
internal val verifyStripeIntentPayment: suspend (StripeIntentGooglePayActivity, PaymentStatusPoller.PollPolicy) -> Unit =
    { activity, policy ->
        val paymentData = activity.paymentData
        val result: ElepayResult = PaymentStatusPoller.verifyPayment(paymentData, policy)
        activity.finishWithResult(result)
    }

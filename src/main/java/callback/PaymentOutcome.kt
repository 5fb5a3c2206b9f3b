package callback

import jp.alverex.androidapp.elepay.ElepayResult

/**
 * What a payment's return address says.
 */
sealed class PaymentOutcome {
    /** The result to hand to the callback registered under paymentId. */
    data class PaymentData(val result: ElepayResult, val paymentId: String) : PaymentOutcome()
}

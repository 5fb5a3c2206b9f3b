/*
 * The outcome of reading a return address: either a payment to report or the reason none could be
 * read.
 */
package callback

sealed class UriResult {
    /** paymentData is null when the address names nothing to report. */
    data class UriSuccess(val paymentData: PaymentOutcome.PaymentData?) : UriResult()
    data class UriFailure(val message: String) : UriResult()
}

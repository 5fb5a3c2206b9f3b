/*
 * Either the singleton IsReadyToUse or a Failure that holds one failure reason.
 */
package jp.alverex.androidapp.elepay

sealed class GooglePayVerificationResult {
    object IsReadyToUse: GooglePayVerificationResult()
    class Failure(val reason: GooglePayVerificationFailureReason): GooglePayVerificationResult()
}

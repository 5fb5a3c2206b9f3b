/*
 * Callback that receives a GooglePayVerificationResult, either ready or a failure with its reason.
 */
package jp.alverex.androidapp.elepay

interface GooglePayVerificationResultListener {
    fun onGooglePayVerificationResult(result: GooglePayVerificationResult)
}

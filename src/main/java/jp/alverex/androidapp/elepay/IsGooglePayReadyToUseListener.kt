/*
 * Callback that receives a plain true or false readiness result, with no failure reason.
 */
package jp.alverex.androidapp.elepay

interface IsGooglePayReadyToUseListener {
    fun onFinishCheckingIsGooglePayReadyToUse(result: Boolean)
}

/*
 * Callback interface through which an ElepayResult is delivered to its implementer.
 */
package jp.alverex.androidapp.elepay

interface ElepayResultListener {
    fun onElepayResult(result: ElepayResult)
}

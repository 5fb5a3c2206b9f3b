/*
 * Three payment outcomes; only Failed may lack a paymentId, and it carries an ElepayError.
 */
package jp.alverex.androidapp.elepay

sealed class ElepayResult {
    class Succeeded(val paymentId: String) : ElepayResult()
    class Failed(val paymentId: String?, val error: ElepayError) : ElepayResult()
    class Canceled(val paymentId: String) : ElepayResult()
}

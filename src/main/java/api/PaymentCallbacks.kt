/*
 * Holds each payment's result callback under an id until the flow that finishes the payment
 * reports its result. register and onResult share one map and its lock.
 */
package api

import jp.alverex.androidapp.elepay.ElepayResult

/**
 * Result callbacks of the payments under way, by payment id; each is called once, with the result
 * the flow that finishes the payment reports.
 */
object PaymentCallbacks {
    private val callbacks = HashMap<String, (ElepayResult) -> Unit>()

    /** Keeps the callback until the result for callbackId arrives; a later one for the same id replaces it. */
    fun register(callback: (ElepayResult) -> Unit, callbackId: String) {
        synchronized(callbacks) { callbacks[callbackId] = callback }
    }

    /** Hands the result to the callback registered under paymentId, if any, and forgets it. */
    fun onResult(result: ElepayResult, paymentId: String) {
        // The entry is removed inside the lock but called outside it, so the callback runs without
        // holding the lock. A second result for the same id finds nothing and is dropped.
        synchronized(callbacks) { callbacks.remove(paymentId) }?.invoke(result)
    }
}

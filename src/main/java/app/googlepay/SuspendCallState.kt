/*
 * Holds the state of a suspended PaymentOrchestrator.execute call between resumptions. Its fields
 * keep that call's arguments, its last result and a resume label. On resume, invokeSuspend records
 * the result and calls execute again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.googlepay

import android.app.Activity
import jp.alverex.androidapp.elepay.ElepayResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import model.PaymentData

internal class SuspendCallState(
    private val session: PaymentOrchestrator,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var sessionRef: PaymentOrchestrator?
    var request: PaymentData?
    var clientSecret: String?
    var returnUrl: String?
    var activity: Activity?
    var callback: ((ElepayResult) -> Unit)?
    var result: Any?
    var resumeLabel: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // Sets the sign bit and leaves the lower label bits unchanged.
        resumeLabel = resumeLabel or Int.MIN_VALUE
        return session.execute(null, null, null, null, null, this)
    }

    init {
        sessionRef = null
        request = null
        clientSecret = null
        returnUrl = null
        activity = null
        callback = null
        result = null
    }
}

/*
 * Adapts a Play services Task to a suspended coroutine: on completion it logs the outcome and
 * resumes the waiting Continuation with a Boolean readiness answer.
 */
package api

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GooglePayReadyListener<TResult>(
    private val continuation: Continuation<Boolean>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        AppLogger.log(
            "GooglePayHelper",
            "task state of checking is-ready-to-use: ${task.isSuccessful}"
        )
        if (task.isSuccessful) {
            // A null result and a failed task both resume with false; a Continuation may be
            // resumed only once, so one listener serves one task.
            val result = task.result as Boolean? ?: false
            continuation.resume(result)
        } else {
            continuation.resume(false)
        }
    }

}

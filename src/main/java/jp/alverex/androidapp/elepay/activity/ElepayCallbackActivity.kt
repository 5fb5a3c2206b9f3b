/*
 * Handles a payment callback URI delivered to this activity. It applies the SDK theme, reads the
 * intent's data URI and resolves it inside a lifecycle-bound coroutine. A resolved URI is reported
 * through PaymentCallbacks; a failed one is only logged. Either way the activity then finishes.
 */
package jp.alverex.androidapp.elepay.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import callback.PaymentOutcome
import callback.UriResolver
import callback.UriResult
import jp.alverex.androidapp.elepay.R
import api.AppLogger
import api.PaymentCallbacks
import api.SdkSettings
import util.applyTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal open class ElepayCallbackActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    /**
     * A null result reports nothing and only closes the activity; finish is posted through
     * runOnUiThread so callers on any thread can use it.
     */
    private fun finishPayment(result: PaymentOutcome.PaymentData?) {
        result?.let { PaymentCallbacks.onResult(it.result, it.paymentId) }
        runOnUiThread { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView, so the layout below is
        // inflated under it.
        applyTheme(SdkSettings.getTheme())

        super.onCreate(savedInstanceState)

        setContentView(R.layout.callback_activity)

        // Without a data URI there is nothing to resolve, so the activity closes at once and no
        // coroutine is started.
        val data = intent.data ?: run {
            finish()
            return
        }

        // Launch a coroutine tied to the Activity's lifecycle to resolve the URI.
        lifecycleScope.launch {
            // A UriFailure is logged with its message and becomes null, so finishPayment closes
            // the activity without reporting a result.
            val paymentData = when (val result = UriResolver.resolve(data)) {
                is UriResult.UriSuccess -> result.paymentData
                is UriResult.UriFailure -> {
                    AppLogger.log("ElepayCallbackActivity", "Invalid uri $data. Extra msg: ${result.message}")
                    null
                }
            }
            finishPayment(paymentData)
        }
    }
}

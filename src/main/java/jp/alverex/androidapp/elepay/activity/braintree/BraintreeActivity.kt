/*
 * Runs a one-time PayPal payment through Braintree. onCreate reads the payment id, client token
 * and PayPalRequest from the intent extras, builds a BraintreeFragment with nonce, cancel and
 * error listeners, and starts the PayPal request. A created nonce is sent to ApiClient.capture in
 * mainScope, and the capture response is mapped to an ElepayResult. Cancellation, Braintree errors
 * and an InvalidArgumentException are mapped directly to Canceled or Failed. Every path ends in
 * notifyResult, which reports to PaymentCallbacks and finishes the activity; onDestroy cancels
 * mainScope, dropping any capture still in flight.
 */
package jp.alverex.androidapp.elepay.activity.braintree

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import api.ApiClient
import api.PaymentCallbacks
import model.CaptureResult
import model.ClientType
import model.ErrorCode
import model.ErrorDetail
import model.PaymentMethod
import model.PaymentProvider
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class BraintreeActivity : AppCompatActivity() {

    /**
     * Owns the capture coroutines; it is cancelled in onDestroy, so it must not be reused after
     * the activity is destroyed.
     */
    private val mainScope = MainScope()

    /**
     * Maps a capture outcome to a result. A Failure carries the error detail's message, while a
     * Success fails only when the response's "result" field says fail. Both failure cases get the
     * same SDK/BRAINTREE/PAYPAL/FAILED error code.
     */
    private fun processElepayCaptureResult(
        result: CaptureResult<JSONObject, ErrorDetail>,
        paymentId: String
    ) {
        val elepayResult = when (result) {
            is CaptureResult.Failure -> {
                val errorCode = ErrorCodeGenerator.generate(
                    clientType = ClientType.SDK,
                    paymentProvider = PaymentProvider.BRAINTREE,
                    paymentMethod = PaymentMethod.PAYPAL,
                    errorType = ErrorCode.FAILED
                )
                ElepayResult.Failed(
                    paymentId,
                    ElepayError.PaymentFailure(
                        errorCode = errorCode,
                        message = result.error.message
                    )
                )
            }

            is CaptureResult.Success -> {
                val captureResultResponse = result.value

                // The comparison ignores case, so {"result":"FAIL"} becomes "fail" and counts as a
                // failure. A missing key makes optString return "", which counts as success.
                val isCaptureSuccess =
                    captureResultResponse.optString("result").lowercase() != "fail"

                if (isCaptureSuccess) {
                    ElepayResult.Succeeded(paymentId)
                } else {
                    val errorCode = ErrorCodeGenerator.generate(
                        clientType = ClientType.SDK,
                        paymentProvider = PaymentProvider.BRAINTREE,
                        paymentMethod = PaymentMethod.PAYPAL,
                        errorType = ErrorCode.FAILED
                    )
                    ElepayResult.Failed(
                        paymentId,
                        ElepayError.PaymentFailure(
                            errorCode = errorCode,
                            message = result.toString()
                        )
                    )
                }
            }
        }

        notifyResult(elepayResult, paymentId)
    }

    private fun showBraintreeFragment(
        fromActivity: AppCompatActivity,
        token: String,
        paymentId: String,
        request: PayPalRequest,
    ) {
        try {
            // newInstance can throw InvalidArgumentException, for example for an unusable token;
            // it is handled by the catch below.
            val fragment = BraintreeFragment.newInstance(fromActivity, token).apply {
                addListener(
                    PaymentMethodNonceCreatedListener { paymentMethodNonce: PaymentMethodNonce ->
                        mainScope.launch {
                            val paymentNonce = paymentMethodNonce.nonce
                            val result = ApiClient.capture(paymentId, paymentNonce)
                            processElepayCaptureResult(result, paymentId)
                        }
                    }
                )

                // Cancellation produces a Canceled result with no error code.
                addListener(BraintreeCancelListener {
                    notifyResult(ElepayResult.Canceled(paymentId), paymentId)
                })

                // Braintree errors become a PaymentFailure; a null localizedMessage falls back to
                // an empty message.
                addListener(BraintreeErrorListener { error: Exception ->
                    val errorCode = ErrorCodeGenerator.generate(
                        clientType = ClientType.SDK,
                        paymentProvider = PaymentProvider.BRAINTREE,
                        paymentMethod = PaymentMethod.PAYPAL,
                        errorType = ErrorCode.FAILED
                    )
                    ElepayResult.Failed(
                        paymentId,
                        ElepayError.PaymentFailure(
                            errorCode = errorCode,
                            message = error.localizedMessage ?: ""
                        )
                    ).let { elepayResult -> notifyResult(elepayResult, paymentId) }
                })
            }

            // Starts the PayPal flow; its outcome arrives only through the three listeners
            // registered above.
            PayPal.requestOneTimePayment(fragment, request)
        } catch (e: InvalidArgumentException) {
            val errorCode = ErrorCodeGenerator.generate(
                clientType = ClientType.SDK,
                paymentProvider = PaymentProvider.BRAINTREE,
                paymentMethod = PaymentMethod.PAYPAL,
                errorType = ErrorCode.FAILED
            )
            val elepayError = ElepayError.SystemError(
                errorCode = errorCode,
                message = "Failed create braintree fragment. error message: ${e.localizedMessage ?: ""}"
            )
            ElepayResult
                .Failed(paymentId, elepayError)
                .also { elepayResult -> notifyResult(elepayResult, paymentId) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launching intent must carry extras; if they are absent, this line throws.
        val extras = intent.extras!!

        // If any of the three required extras is missing, onCreate returns without starting the
        // flow, reporting a result or finishing.
        val paymentId = extras.getString("payment_id") ?: return
        val token = extras.getString("token") ?: return

        // The untyped getParcelable overload is deprecated on newer API levels, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val paypalRequest = extras.getParcelable<PayPalRequest>("paypal_request") ?: return

        showBraintreeFragment(
            fromActivity = this,
            token = token,
            paymentId = paymentId,
            request = paypalRequest,
        )
    }

    /**
     * Common exit for every outcome: it reports the result first, then posts finish through
     * runOnUiThread so it works from listener or coroutine callbacks on any thread.
     */
    private fun notifyResult(
        elepayResult: ElepayResult,
        paymentId: String,
    ) {
        PaymentCallbacks.onResult(
            result = elepayResult,
            paymentId = paymentId,
        )

        runOnUiThread {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling after super.onDestroy stops a pending capture, so processElepayCaptureResult
        // never runs for a destroyed activity.
        mainScope.cancel()
    }
}

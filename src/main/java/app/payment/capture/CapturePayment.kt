/*
 * Capture the payment by sending the activity's session token and the given token to
 * ApiClient.capture, then finish the activity with the outcome. On success the activity finishes
 * with a succeeded result for the session. On failure it finishes with a payment failure that
 * carries the server's error message and an error code built from the payment method, the resource
 * and FAILED_CAPTURE.
 */
package app.payment.capture

import api.ApiClient
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.googlepay.GooglePayProcessingActivity
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.CaptureResult
import model.ClientType
import model.ErrorCode

/**
 * As a suspend function value, it must be invoked from a coroutine. It differs from confirmPayment
 * only in the API call and the error code.
 */
internal val capturePayment: suspend (
    GooglePayProcessingActivity,
    String,
) -> Unit = { activity, token ->
    val sessionToken = activity.getSessionToken()

    // Capture the payment for this session with the token, then finish with the outcome
    when (val result = ApiClient.capture(sessionToken, token)) {
        is CaptureResult.Success -> activity.finishWithResult(ElepayResult.Succeeded(activity.getSessionToken()))

        is CaptureResult.Failure -> activity.finishWithResult(
            ElepayResult.Failed(
                activity.getSessionToken(),
                ElepayError.PaymentFailure(
                    ErrorCodeGenerator.generate(
                        ClientType.SDK,
                        activity.paymentData.paymentMethod,
                        activity.paymentData.resource,
                        ErrorCode.FAILED_CAPTURE
                    ),
                    result.error.message
                )
            )
        )
    }
}

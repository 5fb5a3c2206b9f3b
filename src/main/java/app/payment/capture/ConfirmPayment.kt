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
 * Confirms the payment of the activity's session with the given token and
 * finishes GooglePayProcessingActivity with a succeeded or failed result.
 */
internal val confirmPayment: suspend (
    GooglePayProcessingActivity,
    String,
) -> Unit = { activity, token ->
    val sessionToken = activity.getSessionToken()

    when (val result = ApiClient.confirm(sessionToken, token)) {
        is CaptureResult.Success -> activity.finishWithResult(ElepayResult.Succeeded(activity.getSessionToken()))

        is CaptureResult.Failure -> activity.finishWithResult(
            ElepayResult.Failed(
                activity.getSessionToken(),
                ElepayError.PaymentFailure(
                    ErrorCodeGenerator.generate(
                        ClientType.SDK,
                        activity.paymentData.paymentMethod,
                        activity.paymentData.resource,
                        ErrorCode.FAILED_CONFIRM
                    ),
                    result.error.message
                )
            )
        )
    }
}

/*
 * Starts a Google Pay charge. If the device cannot use Google Pay, a failed result with a
 * device-not-supported error code is posted to the callback and nothing else runs. Otherwise the
 * callback and token extractor are registered under the payment id, then a processing activity
 * starts with the charge data, amount, currency and a newly built payment request as JSON text.
 */
package app.googlepay

import android.app.Activity
import android.content.Intent
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.googlepay.GooglePayProcessingActivity
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import api.GooglePayAvailability
import api.PaymentCallbacks
import model.ChargeData
import model.ClientType
import model.ErrorCode

class GooglePayLauncher(
    private val activity: Activity,
    private val request: ChargeData,
    private val callback: ((ElepayResult) -> Unit)?
) {
    suspend fun launch() {
        val googlePay = GooglePayAvailability
        if (!googlePay.isAvailable(activity)) {
            val message = "This device does not support Google Pay."
            val errorResult = ElepayResult.Failed(
                paymentId = request.paymentData.paymentId,
                error = ElepayError.PaymentFailure(
                    errorCode = ErrorCodeGenerator.generate(
                        ClientType.ENDUSER,
                        null,
                        null,
                        ErrorCode.DEVICE_NOT_SUPPORTED
                    ),
                    message = message
                )
            )
            // Returning right after posting means no callback is registered and no activity starts
            // on an unsupported device.
            PaymentHandler.PaymentHandlerUtils.postResultDelayed(errorResult, callback)
            return
        }

        // With a null callback nothing is registered here, yet the token identity is still
        // registered and the activity still starts.
        callback?.let { PaymentCallbacks.register(it, request.paymentData.paymentId) }
        // The backend captures with the token id, which TokenIdExtractor takes from the token JSON
        googlePay.registerTokenIdentity(TokenIdExtractor, request.paymentData.paymentId)

        val intent = Intent(activity, GooglePayProcessingActivity::class.java).apply {
            putExtra("google_pay_payment_common", request.paymentData)
            putExtra("google_pay_payment_amount", request.amount)
            putExtra("google_pay_payment_currency", request.currency)
            // The request is passed as its string form, built anew on each launch.
            putExtra(
                "google_pay_payment_data_request_json",
                GooglePayRequestFactory.build().toString()
            )
        }

        activity.startActivity(intent)
    }
}

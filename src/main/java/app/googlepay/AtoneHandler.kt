/*
 * Starts an atone charge. It first hands off to the shared web flow when the payment data carries
 * auth info. Otherwise, for the ATONE method, it opens ElepayWebProcessorActivity with the charge
 * URL after registering the callback under the payment id. A missing URL or any other method is
 * reported as a Failed result through the callback and returns false. processSource does nothing
 * and returns false.
 */
package app.googlepay

import android.app.Activity
import android.content.Intent
import api.PaymentCallbacks
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.internal.ElepayWebProcessorActivity
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.ChargeData
import model.ClientType
import model.ErrorCode
import model.PaymentMethod
import model.PaymentProvider
import model.ProviderConfig
import model.SourceData

internal object AtoneHandler : PaymentHandler {

    override fun isAvailable(): Boolean = true

    override fun configure(providerConfig: ProviderConfig) {
    }


    override fun charge(chargeData: ChargeData, fromActivity: Activity, callback: ((ElepayResult) -> Unit)?): Boolean {
        // Auth info on the payment data wins over the method check. When startWebFlow launches the
        // screen it has already registered the callback, so chargeData.url is never read.
        val handledForWeb = PaymentHandler.PaymentHandlerUtils.startWebFlow(chargeData.paymentData, fromActivity, callback)
        if (handledForWeb) {
            return true
        }

        val paymentData = chargeData.paymentData
        val paymentMethod = paymentData.paymentMethod
        if (paymentMethod == PaymentMethod.ATONE) {
            val url = chargeData.url
            // A null url fails right away with an INVALID_AUTH_URL code and starts no activity.
            if (url == null) {
                val error = ElepayError.InvalidPayload(
                    ErrorCodeGenerator.generate(
                        ClientType.SDK,
                        PaymentProvider.ATONE,
                        PaymentMethod.ATONE,
                        ErrorCode.INVALID_AUTH_URL
                    ), "No available url for authorization."
                )

                callback?.invoke(ElepayResult.Failed(paymentData.paymentId, error))
                return false
            }

            // Registration comes after the url check, so a failed request leaves no callback
            // registered for this payment id.
            callback?.let { PaymentCallbacks.register(it, paymentData.paymentId) }

            val intent = Intent(fromActivity, ElepayWebProcessorActivity::class.java)
                .apply {
                    putExtra("payment_data", paymentData)
                    putExtra("url", url)
                }
            fromActivity.startActivity(intent)
            return true
        }

        // Any method other than ATONE reaches this point, and its own code is reported in the
        // UnsupportedPaymentMethod error.
        val result = ElepayResult.Failed(paymentData.paymentId, ElepayError.UnsupportedPaymentMethod(paymentMethod.code))
        callback?.invoke(result)
        return false
    }

    override fun processSource(sourceData: SourceData, fromActivity: Activity, callback: ((ElepayResult) -> Unit)?): Boolean {
        // Sources are not handled here, and the callback is never invoked.
        return false
    }
}

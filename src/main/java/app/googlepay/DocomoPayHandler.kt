/*
 * Starts docomo pay charges and source processing, which follow the same path. Each first tries
 * the shared web flow. For DOCOMO_PAY it then checks that a URL is present, registers the callback
 * under the payment id and opens ElepayWebProcessorActivity with the payment data and URL. A
 * missing URL or a different method is reported as a Failed result through the callback and
 * returns false. The only difference between the two entry points is whether the URL and payment
 * data come from ChargeData or from SourceData.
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

internal object DocomoPayHandler : PaymentHandler {

    override fun isAvailable(): Boolean = true

    override fun configure(providerConfig: ProviderConfig) {
    }

    override fun charge(chargeData: ChargeData, fromActivity: Activity, callback: ((ElepayResult) -> Unit)?): Boolean {
        // Auth info on the payment data takes precedence. If the web screen was launched, the
        // callback is already registered and chargeData.url is ignored.
        val handledForWeb = PaymentHandler.PaymentHandlerUtils.startWebFlow(chargeData.paymentData, fromActivity, callback)
        if (handledForWeb) {
            return true
        }

        val paymentMethod = chargeData.paymentData.paymentMethod
        if (paymentMethod == PaymentMethod.DOCOMO_PAY) {
            val url = chargeData.url
            // Without a url nothing is launched or registered, and the callback receives Failed
            // with an INVALID_AUTH_URL code.
            if (url == null) {
                val error = ElepayError.InvalidPayload(
                    ErrorCodeGenerator.generate(
                        ClientType.SDK,
                        PaymentProvider.DOCOMO_PAY,
                        PaymentMethod.DOCOMO_PAY,
                        ErrorCode.INVALID_AUTH_URL
                    ), "No available url for processing."
                )

                callback?.invoke(ElepayResult.Failed(chargeData.paymentData.paymentId, error))
                return false
            }

            // Registration comes only after every check has passed, so each early return leaves no
            // callback stored for this payment id.
            callback?.let { PaymentCallbacks.register(it, chargeData.paymentData.paymentId) }

            // Same extras as the web flow, but the url comes from chargeData instead of the
            // payment data's auth info.
            val intent = Intent(fromActivity, ElepayWebProcessorActivity::class.java)
                .apply {
                    putExtra("payment_data", chargeData.paymentData)
                    putExtra("url", url)
                }
            fromActivity.startActivity(intent)
            return true
        }

        // Any method other than DOCOMO_PAY is rejected with its code, for example the ATONE code
        // if an atone payment is routed here.
        val result = ElepayResult.Failed(chargeData.paymentData.paymentId, ElepayError.UnsupportedPaymentMethod(paymentMethod.code))
        callback?.invoke(result)
        return false
    }

    override fun processSource(sourceData: SourceData, fromActivity: Activity, callback: ((ElepayResult) -> Unit)?): Boolean {
        // Source processing also defers to auth info first, as charge does.
        val handledForWeb = PaymentHandler.PaymentHandlerUtils.startWebFlow(sourceData.paymentData, fromActivity, callback)
        if (handledForWeb) {
            return true
        }

        val paymentMethod = sourceData.paymentData.paymentMethod
        if (paymentMethod == PaymentMethod.DOCOMO_PAY) {
            val url = sourceData.url
            // The url is read from sourceData. A null value fails the same way as in charge, with
            // INVALID_AUTH_URL.
            if (url == null) {
                val error = ElepayError.InvalidPayload(
                    ErrorCodeGenerator.generate(
                        ClientType.SDK,
                        PaymentProvider.DOCOMO_PAY,
                        PaymentMethod.DOCOMO_PAY,
                        ErrorCode.INVALID_AUTH_URL
                    ), "No available url for processing."
                )

                callback?.invoke(ElepayResult.Failed(sourceData.paymentData.paymentId, error))
                return false
            }

            // The callback is keyed by the source's payment id, only after the method and url
            // checks have passed.
            callback?.let { PaymentCallbacks.register(it, sourceData.paymentData.paymentId) }

            val intent = Intent(fromActivity, ElepayWebProcessorActivity::class.java)
                .apply {
                    putExtra("payment_data", sourceData.paymentData)
                    putExtra("url", url)
                }
            fromActivity.startActivity(intent)
            return true
        }

        // A non-docomo method on a source fails synchronously, and no activity is started.
        val result = ElepayResult.Failed(sourceData.paymentData.paymentId, ElepayError.UnsupportedPaymentMethod(paymentMethod.code))
        callback?.invoke(result)
        return false
    }
}

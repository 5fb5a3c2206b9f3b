/*
 * Starts PayPal charges through Braintree. charge first tries the shared web flow and then passes
 * PAYPAL payments to chargeWithPayPal. That method checks the token, registers the callback and
 * builds an authorize PayPalRequest from the amount, currency and SDK language. It then queues the
 * launch of BraintreeActivity on the UI thread. A missing token or any other method gives a Failed
 * result through the callback and a false return, and processSource does nothing.
 */
package app.googlepay

import android.app.Activity
import android.content.Intent
import api.PaymentCallbacks
import api.SdkSettings
import com.braintreepayments.api.models.PayPalRequest
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.braintree.BraintreeActivity
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import jp.alverex.androidapp.elepay.utils.locale.LanguageKey
import model.ChargeData
import model.ClientType
import model.ErrorCode
import model.PaymentMethod
import model.PaymentProvider
import model.ProviderConfig
import model.SourceData

internal object BraintreeHandler : PaymentHandler {

    override fun isAvailable(): Boolean = true

    override fun configure(providerConfig: ProviderConfig) {
    }

    override fun charge(chargeData: ChargeData, fromActivity: Activity, callback: ((ElepayResult) -> Unit)?): Boolean {
        // Auth info on the payment data takes precedence, so a PAYPAL payment carrying auth info
        // goes to the web screen instead of Braintree.
        val handledForWeb = PaymentHandler.PaymentHandlerUtils.startWebFlow(chargeData.paymentData, fromActivity, callback)
        if (handledForWeb) {
            return true
        }

        val paymentMethod = chargeData.paymentData.paymentMethod
        if (paymentMethod == PaymentMethod.PAYPAL) {
            return chargeWithPayPal(chargeData, fromActivity, callback)
        }

        // The method code is prefixed, so a method with code X is reported as "Braintree X".
        val result = ElepayResult.Failed(chargeData.paymentData.paymentId, ElepayError.UnsupportedPaymentMethod("Braintree ${paymentMethod.code}"))
        callback?.invoke(result)
        return false
    }

    /**
     * Returns true as soon as the launch is handed to runOnUiThread, which can be before
     * BraintreeActivity has started.
     */
    fun chargeWithPayPal(chargeData: ChargeData, activity: Activity, callback: ((ElepayResult) -> Unit)?): Boolean {
        val token = chargeData.token
        // A null token fails with INVALID_TOKEN before any callback is registered or any request
        // is built.
        if (token == null) {
            val error = ElepayError.InvalidPayload(
                ErrorCodeGenerator.generate(
                    ClientType.SDK,
                    PaymentProvider.BRAINTREE,
                    PaymentMethod.PAYPAL,
                    ErrorCode.INVALID_TOKEN
                ), "No valid token for charging."
            )

            callback?.invoke(ElepayResult.Failed(chargeData.paymentData.paymentId, error))
            return false
        }

        val paymentId = chargeData.paymentData.paymentId
        val amount = chargeData.amount
        val currency = chargeData.currency

        callback?.let { PaymentCallbacks.register(it, paymentId) }

        // Amount and currency pass through unchanged from chargeData, and the request intent is
        // fixed to authorize.
        val paypalRequest = PayPalRequest(amount)
            .currencyCode(currency)
            .intent("authorize")
        val languageKey = SdkSettings.getLanguage()
        // System language leaves the locale to PayPal
        val locale = when (languageKey) {
            LanguageKey.System -> null
            LanguageKey.English -> "en_US"
            LanguageKey.Japanese -> "ja_JP"
            LanguageKey.TraditionalChinese -> "zh_TW"
            LanguageKey.SimplifiedChinise -> "zh_CN"
        }
        // Only an explicit language sets localeCode. For System the request keeps its default.
        if (locale != null) {
            paypalRequest.localeCode(locale)
        }

        val task = Runnable {
            launchBraintree(activity, paymentId, token, paypalRequest)
        }
        // On the UI thread the runnable runs immediately; from another thread it is posted. Either
        // way charge returns true.
        activity.runOnUiThread(task)
        return true
    }

    /**
     * The activity receives the payment id, token and the built request as extras.
     */
    internal fun launchBraintree(fromActivity: Activity, paymentId: String, token: String, request: PayPalRequest) {
        val intent = Intent(fromActivity, BraintreeActivity::class.java)
            .apply {
                putExtra("payment_id", paymentId)
                putExtra("token", token)
                putExtra("paypal_request", request)
            }
        fromActivity.startActivity(intent)
    }

    /**
     * Sources are not handled for Braintree. The method returns false without calling the
     * callback.
     */
    override fun processSource(sourceData: SourceData, fromActivity: Activity, callback: ((ElepayResult) -> Unit)?): Boolean {
        return false
    }
}

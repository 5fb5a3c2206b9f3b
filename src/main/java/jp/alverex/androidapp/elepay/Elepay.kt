/*
 * Routes a payment created by the backend to the matching provider handler or, for cards, to the
 * card screen. setup stores the settings in SdkSettings and loads provider configs on an IO
 * coroutine, passing each config to every handler. processPayment checks the JSON, builds
 * PaymentData, then starts a card flow, a source authorization or a charge. It wraps the callback
 * so only the first result reaches the caller. Payments can be processed before the configs
 * arrive, because setup does not wait for them.
 */
package jp.alverex.androidapp.elepay

import android.app.Activity
import api.SdkSettings
import app.googlepay.AlipayChargeHandler
import app.googlepay.AmazonPayHandler
import app.googlepay.AtoneHandler
import app.googlepay.BraintreeHandler
import app.googlepay.DocomoPayHandler
import app.googlepay.GooglePayRequestFactory
import app.googlepay.PaymentHandler
import app.googlepay.UnionPayHandler
import app.googlepay.WeChatPayHandler
import jp.alverex.androidapp.elepay.activity.creditcard.CreditCardActivity
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import jp.alverex.androidapp.elepay.utils.locale.LanguageKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CaptureResult
import model.ChargeData
import model.ClientType
import model.ErrorCode
import model.PaymentData
import model.PaymentMethod
import model.ProviderConfig
import model.RequestType
import model.SourceData
import org.json.JSONObject

/**
 * The SDK's entry: set it up once, then hand it each payment the backend creates.
 */
object Elepay {
    /**
     * Methods without an entry get no handler; CREDITCARD is the one such method that
     * processPayment still accepts, sending it down the card path.
     */
    private val handlers: Map<PaymentMethod, PaymentHandler> = mapOf(
        PaymentMethod.ALIPAY to AlipayChargeHandler,
        PaymentMethod.WECHAT_PAY to WeChatPayHandler,
        PaymentMethod.UNIONPAY to UnionPayHandler,
        PaymentMethod.PAYPAL to BraintreeHandler,
        PaymentMethod.ATONE to AtoneHandler,
        PaymentMethod.DOCOMO_PAY to DocomoPayHandler,
        PaymentMethod.AMAZON_PAY to AmazonPayHandler,
    )

    /**
     * Keeps the settings and fetches the providers' configuration from the backend, which configures
     * the handlers when it arrives.
     */
    fun setup(
        apiKey: String,
        baseUrl: String,
        debug: Boolean = false,
        language: LanguageKey = LanguageKey.System,
        theme: ElepayTheme = ElepayTheme.System,
        googlePayEnvironment: GooglePayEnvironment? = null,
    ) {
        SdkSettings.setApiKey(apiKey)
        // All trailing slashes are removed, so a base ending in "/v1//" is stored ending in "/v1".
        SdkSettings.setBaseUrl(baseUrl.trimEnd('/'))
        SdkSettings.setDebug(debug)
        SdkSettings.setLanguage(language)
        SdkSettings.setTheme(theme)
        SdkSettings.setGooglePayEnvironment(googlePayEnvironment)
        CoroutineScope(Dispatchers.IO).launch {
            // Anything but a successful fetch, or a missing config list, ends the coroutine
            // quietly and leaves the handlers unconfigured.
            val configs = (SdkSettings.fetchConfigs() as? CaptureResult.Success)?.value?.providerConfigs ?: return@launch
            for (config in configs) {
                // Every handler sees every config; each handler's configure decides which ones it
                // uses.
                handlers.values.forEach { it.configure(config) }
                if (config is ProviderConfig.Paygent) GooglePayRequestFactory.config = config.googlePayConfig
            }
        }
    }

    /**
     * Pays the charge (or authorizes the source) that json describes: id, paymentMethod, object
     * ("charge" or "source"), resource, amount, currency, and what its method needs (payload, token,
     * url, authUrl, authInfo.url). A card is entered on the card screen and sent on its processing page (url;
     * authUrl asks for 3-D Secure), else paid on its web page (authInfo.url). callback gets exactly
     * one result.
     */
    fun processPayment(json: JSONObject, activity: Activity, callback: (ElepayResult) -> Unit) {
        val paymentId = json.optString("id")
        // This is checked before the payload, so an SDK that is not set up is reported even for a
        // payload with no id, and the payment id is then null.
        if (SdkSettings.getApiKey().isEmpty() || SdkSettings.getBaseUrl().isEmpty()) {
            return callback(ElepayResult.Failed(paymentId.ifEmpty { null }, ElepayError.SDKNotSetup(code(ErrorCode.UNINIT), "Elepay is not set up.")))
        }
        val methodCode = json.optString("paymentMethod")
        // optString yields an empty string for a missing key, so absent and empty values fail
        // alike.
        if (paymentId.isEmpty() || methodCode.isEmpty()) {
            return callback(ElepayResult.Failed(paymentId.ifEmpty { null }, ElepayError.InvalidPayload(code(ErrorCode.INVALID_PAYLOAD), "No payment id or method.")))
        }
        val method = PaymentMethod.find(methodCode)
        val handler = handlers[method]
        if (method == null || (handler == null && method != PaymentMethod.CREDITCARD)) {
            return callback(ElepayResult.Failed(paymentId, ElepayError.UnsupportedPaymentMethod(methodCode)))
        }
        // A missing resource defaults to "android". Any object other than "source", including a
        // missing one, makes a charge. An empty or missing authInfo.url leaves AuthInfo null.
        val paymentData = PaymentData(
            paymentId,
            method,
            json.optString("resource", "android"),
            if (json.optString("object") == "source") RequestType.SOURCE else RequestType.CHARGE,
            json.optJSONObject("authInfo")?.optString("url")?.takeIf { it.isNotEmpty() }?.let { PaymentData.AuthInfo(it) },
        )

        var answered = false
        // Each flow gets once instead of callback, so a second result from a handler or a fallback
        // is dropped after the first.
        val once: (ElepayResult) -> Unit = { if (!answered) { answered = true; callback(it) } }
        val started = when {
            // Card path: start returns false without opening anything when url is missing or
            // empty, and only then is the web page flow tried.
            handler == null -> CreditCardActivity.start(paymentData, json.str("url"), json.str("authUrl"), activity, once) ||
                PaymentHandler.PaymentHandlerUtils.startWebFlow(paymentData, activity, once)
            paymentData.method == RequestType.SOURCE ->
                handler.processSource(SourceData(paymentData, json.str("url"), json.str("authUrl")), activity, once)
            else -> handler.charge(
                ChargeData(
                    paymentData, json.optString("amount"), json.optString("currency", "JPY"),
                    json.str("payload"), json.str("token"), json.str("url"), json.str("authUrl")
                ),
                activity, once
            )
        }
        // A card without its page, or a source its provider does not take (declined without an
        // answer), still gets the caller a result; a declined charge is answered by its handler, maybe later.
        if (!started && !answered && (handler == null || paymentData.method == RequestType.SOURCE)) {
            once(ElepayResult.Failed(paymentId, if (handler == null) ElepayError.InvalidPayload(code(ErrorCode.INVALID_AUTH_URL), "No card page.") else ElepayError.UnsupportedPaymentMethod(methodCode)))
        }
    }

    /**
     * Builds an SDK-side code for errorCode; the two other arguments are always null here.
     */
    private fun code(errorCode: ErrorCode) = ErrorCodeGenerator.generate(ClientType.SDK, null, null, errorCode)

    /**
     * isNull is true both for a missing key and for JSON null, so both give null instead of a
     * string from optString.
     */
    private fun JSONObject.str(key: String): String? = if (isNull(key)) null else optString(key)
}

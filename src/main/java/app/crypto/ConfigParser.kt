/*
 * Turns the decrypted provider configuration into an ElepayRemoteConfig, with one ProviderConfig
 * for each provider name it recognizes. It also builds the InvalidPayload errors raised when a
 * payload can't be read. parse walks the top-level keys and reads appScheme and each provider's
 * own fields with JSONObject's lenient opt readers, so missing fields take defaults instead of
 * throwing.
 */
package app.crypto

import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.ClientType
import model.ElepayRemoteConfig
import model.ErrorCode
import model.PaygentGooglePayConfig
import model.ProviderConfig
import org.json.JSONObject

/**
 * Reads the decrypted provider configuration: one object per provider, keyed by its name
 * ("alipay", "wechatpay", "unionpay", ...), holding appScheme and the provider's own fields.
 * Unknown providers are skipped.
 */
object ConfigParser {
    /** Decodes the encrypted part of a code or code-setting payload. */
    val payloadKey: (String) -> ByteArray = Base64Decoder.instance

    fun parse(json: JSONObject): ElepayRemoteConfig {
        val configs = ArrayList<ProviderConfig>()
        for (name in json.keys()) {
            // A key whose value is not an object, such as a string or null, is skipped instead of
            // failing the whole parse.
            val o = json.optJSONObject(name) ?: continue
            // A missing appScheme yields optString's empty string, never null.
            val scheme = o.optString("appScheme")
            // UnionPay takes the scheme first and the mode second, the reverse of WechatPay,
            // Stripe and the others whose own field comes first.
            val config = when (name) {
                "alipay" -> ProviderConfig.Alipay(scheme)
                "merpay" -> ProviderConfig.Merpay(scheme)
                "paygent" -> ProviderConfig.Paygent(o.optJSONObject("googlePay")?.let {
                    // With no googlePay object the Paygent config carries null. With one that
                    // lacks paymentDataRequestBase, an empty object is used, so
                    // GooglePayRequestFactory still gets a base.
                    PaygentGooglePayConfig(it.optJSONObject("paymentDataRequestBase") ?: JSONObject(), it.optString("merchantId"))
                }, scheme)
                "aupay" -> ProviderConfig.AuPay(scheme)
                "wechatpay" -> ProviderConfig.WechatPay(o.optString("appKey"), scheme)
                "stripe" -> ProviderConfig.Stripe(o.optString("publishableKey"), scheme)
                "linepay" -> ProviderConfig.LinePay(scheme)
                "allpay" -> ProviderConfig.Allpay(o.optBoolean("usesDevelopmentEnvironment"), scheme)
                "paypay" -> ProviderConfig.PayPay(scheme)
                "rakutenpay" -> ProviderConfig.RakutenPay(o.optString("gatewayCode"), scheme)
                "ksher" -> ProviderConfig.Ksher(o.optString("wechatKey"), scheme)
                "jcoinpay" -> ProviderConfig.JcoinPay(scheme)
                "gmo" -> ProviderConfig.Gmo(scheme)
                "unionpay" -> ProviderConfig.UnionPay(scheme, o.optString("mode"))
                "rakutenbank" -> ProviderConfig.RakutenBank(scheme)
                "braintree" -> ProviderConfig.Braintree(o.optBoolean("sandbox"), scheme)
                "sonypayment" -> ProviderConfig.SonyPayment(scheme)
                "alipayplus" -> ProviderConfig.AlipayPlus(scheme)
                else -> null
            }
            // Unknown names map to null and are dropped here. For example,
            // {"alipay":{...},"foo":{...}} gives a one-item list.
            config?.let { configs += it }
        }
        return ElepayRemoteConfig(configs)
    }

    /**
     * Provider and method are null because the error concerns the payload, not any particular
     * payment.
     */
    fun createError(code: ErrorCode, message: String): ElepayError =
        ElepayError.InvalidPayload(ErrorCodeGenerator.generate(ClientType.SDK, null, null, code), message)
}

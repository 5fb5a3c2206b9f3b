/*
 * Models per-provider settings as a closed set of data classes, so a when over ProviderConfig can
 * cover every subclass without an else branch. Each subclass adds only the fields its provider
 * needs beyond appScheme.
 */
package model

/**
 * Each subclass fixes its own provider, so a config's type alone decides which PaymentProvider it
 * serves; appScheme is required for every provider.
 */
sealed class ProviderConfig {
    abstract val appScheme: String
    /**
     * Subclasses override this in their bodies, not their constructors, so it stays out of each
     * data class's equals, hashCode, toString and copy.
     */
    abstract val provider: PaymentProvider

    data class Alipay(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.ALIPAY
    }

    data class Merpay(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.MERPAY
    }

    /**
     * googlePayConfig is nullable, so a Paygent config can exist without Google Pay settings and
     * readers must handle null.
     */
    data class Paygent(val googlePayConfig: PaygentGooglePayConfig?, override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.PAYGENT
    }

    data class AuPay(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.AUPAY
    }

    data class WechatPay(val appKey: String, override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.WECHAT_PAY
    }

    /**
     * publishableKey is stored as given; nothing here checks its format or that it is non-empty.
     */
    data class Stripe(val publishableKey: String, override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.STRIPE
    }

    data class LinePay(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.LINE_PAY
    }

    /**
     * Two Allpay configs that differ only in this flag are unequal under data-class equality.
     */
    data class Allpay(val usesDevelopmentEnvironment: Boolean, override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.ALLPAY
    }

    data class PayPay(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.PAYPAY
    }

    data class RakutenPay(val gatewayCode: String, override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.RAKUTEN_PAY
    }

    data class Ksher(val wechatKey: String, override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.KSHER
    }

    data class JcoinPay(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.JCOINPAY
    }

    data class Gmo(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.GMO
    }

    /**
     * Unlike the other subclasses, appScheme comes first here, so positional construction must
     * pass it before mode.
     */
    data class UnionPay(override val appScheme: String, val mode: String) : ProviderConfig() {
        override val provider = PaymentProvider.UNION_PAY
    }

    data class RakutenBank(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.RAKUTEN_BANK
    }

    data class Braintree(val sandbox: Boolean, override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.BRAINTREE
    }

    data class SonyPayment(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.SONY_PAYMENT
    }

    /**
     * Holds the same field as Alipay, but an Alipay and an AlipayPlus with equal appScheme are
     * still unequal, and provider tells them apart.
     */
    data class AlipayPlus(override val appScheme: String) : ProviderConfig() {
        override val provider = PaymentProvider.ALIPAY_PLUS
    }
}

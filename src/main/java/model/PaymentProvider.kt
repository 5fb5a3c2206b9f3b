/*
 * The constants carry no code. ErrorCodeGenerator derives one from the name, so LINE_PAY becomes
 * linepay.
 */
package model

/**
 * Payment providers: the ones a ProviderConfig configures, plus the web-only ATONE, DOCOMO_PAY and
 * AMAZON_PAY.
 */
enum class PaymentProvider {
    ALIPAY, MERPAY, PAYGENT, AUPAY, WECHAT_PAY, STRIPE, LINE_PAY, ALLPAY, PAYPAY, RAKUTEN_PAY, KSHER,
    JCOINPAY, GMO, UNION_PAY, RAKUTEN_BANK, BRAINTREE, SONY_PAYMENT, ALIPAY_PLUS, ATONE, DOCOMO_PAY,
    AMAZON_PAY
}

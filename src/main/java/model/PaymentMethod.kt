/*
 * Each constant carries the code the backend uses, and find maps a code back to its constant.
 */
package model

/**
 * Payment methods by the code the backend names them with; stored by ordinal in parcels, so new
 * constants go at the end.
 */
enum class PaymentMethod(val code: String) {
    ALIPAY("alipay"),
    CREDITCARD("creditcard"),
    UNIONPAY("unionpay"),
    WECHAT_PAY("wechatpay"),
    PAYPAL("paypal"),
    ATONE("atone"),
    DOCOMO_PAY("docomopay"),
    AMAZON_PAY("amazonpay");

    companion object {
        /**
         * Exact, case-sensitive match: "wechatpay" gives WECHAT_PAY, and an unknown code gives
         * null.
         */
        fun find(code: String): PaymentMethod? = values().firstOrNull { it.code == code }
    }
}

/*
 * Each middle part goes through codeOf, and listOfNotNull drops the null ones before joining. So a
 * null provider gives three parts, not an empty slot.
 */
package jp.alverex.androidapp.elepay.utils

import model.ClientType
import model.ErrorCode
import model.PaymentMethod

/**
 * Builds the error code reported in an ElepayError: client type, provider and method (each left
 * out when null) and the error kind, joined by "-", e.g. "6-alipay-alipay-10105".
 */
object ErrorCodeGenerator {
    fun generate(clientType: ClientType, paymentProvider: Any?, paymentMethod: Any?, errorType: ErrorCode): String =
        listOfNotNull(clientType.code, codeOf(paymentProvider), codeOf(paymentMethod), errorType.code).joinToString("-")

    /**
     * PaymentMethod is tested before Enum because it is itself an enum and its code must win. An
     * empty toString becomes null and is dropped.
     */
    private fun codeOf(value: Any?): String? = when (value) {
        null -> null
        is PaymentMethod -> value.code
        is Enum<*> -> value.name.lowercase().replace("_", "")
        else -> value.toString().ifEmpty { null }
    }
}

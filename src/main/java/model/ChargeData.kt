package model

/**
 * A charge to pay: its payment, amount and currency, and what its provider needs (payload, token or
 * URLs); absent parts are null.
 */
data class ChargeData(
    val paymentData: PaymentData,
    val amount: String,
    val currency: String,
    val payload: String?,
    val token: String?,
    val url: String?,
    val authUrl: String?,
)

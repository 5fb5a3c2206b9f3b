package model

/**
 * A source to authorize: its payment and the provider's URLs; absent ones are null.
 */
data class SourceData(val paymentData: PaymentData, val url: String?, val authUrl: String?)

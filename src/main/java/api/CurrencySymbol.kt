package api

/**
 * Get currency symbol.
 *
 * @param currency Currency code.
 * @return The symbol of currency like "¥" or empty string if the currency is unknown or not supported yet.
 * @suppress
 */
fun currencySymbol(currency: String): String = when (currency.lowercase()) {
    "jpy" -> "\u00a5" // Japanese yen
    else -> ""
}

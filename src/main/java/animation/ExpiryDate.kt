package animation

/**
 * An expiry date as typed: month and (two-digit) year, not range-checked.
 */
data class ExpiryDate(val month: Int, val year: Int)

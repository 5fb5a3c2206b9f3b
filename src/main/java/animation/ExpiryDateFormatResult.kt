/*
 * Holds one pass's shown date, input past the length limit, and cursor shift.
 */
package animation

class ExpiryDateFormatResult(
    val dateString: String,
    val overflowedInput: String,
    val cursorOffset: Int
)

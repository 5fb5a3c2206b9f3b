/*
 * Formats an expiry date field as MM/YY on each edit: strips the slash from input of three or more
 * characters, pads a leading zero when the first digit or first two cannot begin a month,
 * reinserts the slash after two digits and computes the cursor shift. A full five-character date
 * is parsed and reported with its overflow; anything shorter clears the error.
 */
package animation

import android.text.Editable
import android.text.TextWatcher
import jp.alverex.androidapp.elepay.view.ExpiryDateEditText

class ExpiryDateWatcher(private val editText: ExpiryDateEditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) return
        if (editText.isFormatting) return

        // At most six characters are kept, one past a full MM/YY.
        val input = (if (s.length > 5) s.subSequence(0, 6) else s).toString()

        val result = input.run original@{
            // An edit that inserts nothing counts as deleting.
            val isDeleting = count == 0
            when {
                isEmpty() -> ExpiryDateFormatResult(this, "", 0)
                else -> when {
                    // slashCount is 1 when a slash is stripped, or when deleting at length three
                    // or more, and is taken back off the cursor shift.
                    length >= 3 -> replace("/", "") to if (contains(
                            "/"
                        ) || isDeleting
                    ) 1 else 0
                    else -> this to 0
                }.run {
                    val (input, slashCount) = first to second

                    var separatorCount = 0
                    when {
                        // A first digit above 1 or a month above 12 gets a leading zero: 5 becomes
                        // 05 with shift 1, and 13 becomes 01/3 with shift 2.
                        Character.getNumericValue(input.first()) > 1 || when {
                            input.length >= 2 ->
                                input.substring(0, 2).toInt() > 12
                            else -> false
                        } -> {
                            StringBuilder().apply {
                                append("0")
                                append(input.substring(0, minOf(input.length, editText.maxLength - 1)))
                                // the padded leading zero shifts the cursor as well
                                separatorCount = 1

                                if (length > 2) {
                                    ++separatorCount
                                    insert(2, "/")
                                }
                            }
                        }
                        else -> {
                            StringBuilder().apply {
                                when {
                                    // Deleting the slash also drops the month digit before it:
                                    // 12/2 backspaced at the slash arrives as 122, becomes 12, and
                                    // the cursor lands at 1.
                                    isDeleting && !this@original.contains("/") && this@original.length > 2 ->
                                        input to 2
                                    else -> input to 0
                                }.also { (newInput, separatorIndex) ->
                                    append(
                                        when {
                                            separatorIndex > 0 -> {
                                                append(input.first())
                                                newInput.substring(
                                                    2,
                                                    minOf(
                                                        newInput.length,
                                                        editText.maxLength
                                                    )
                                                )
                                            }
                                            else -> {
                                                newInput.substring(
                                                    0,
                                                    minOf(
                                                        newInput.length,
                                                        editText.maxLength
                                                    )
                                                )
                                            }
                                        }
                                    )

                                    // Typing 3 after 12 gives 12/3 with shift 1, putting the
                                    // cursor at 4.
                                    if (length > 2) {
                                        ++separatorCount
                                        insert(2, "/")
                                    }
                                }
                            }
                        }
                    }.run {
                        ExpiryDateFormatResult(
                            toString(),
                            if (input.length > editText.maxLength) input.substring(editText.maxLength) else "",
                            separatorCount - slashCount
                        )
                    }
                }
            }
        }
        val formattedDate = result.dateString
        val overflowedInput = result.overflowedInput
        val cursorAdd = result.cursorOffset
        // Clamped so the selection stays inside the formatted text.
        val newPosInFormattedDate = (start + count + cursorAdd).run {
            maxOf(0, minOf(this, formattedDate.length))
        }

        when (formattedDate.length) {
            // Five characters is a full date; when parseDate returns null no date is reported.
            5 ->
                editText.parseDate(formattedDate)?.run {
                    editText.stateListener?.onDateEntered(month, year, overflowedInput)
                }
            // An empty result counts as a backspace on an empty field unless the field's
            // isDeleting flag is set.
            0 -> if (!editText.isDeleting) {
                editText.stateListener?.onBackspaceOnEmpty()
            }
            else -> {
            }
        }

        if (formattedDate.length != 5) {
            editText.error = null
            editText.stateListener?.onInputCleared()
        }

        editText.stateListener?.onFieldChanged(
            if (newPosInFormattedDate > 2) {
                if (start >= 5 && formattedDate.length in 5..start)
                    -1 else newPosInFormattedDate - 1
            } else newPosInFormattedDate
        )

        // The flag makes the nested call from setText return early; the selection follows setText,
        // which replaces the content.
        editText.isFormatting = true
        editText.setText(formattedDate)
        editText.setSelection(newPosInFormattedDate)
        editText.isFormatting = false

        // Reset after each pass that gets this far, so a set isDeleting affects the empty-field
        // check of that pass only.
        editText.isDeleting = false
    }
}

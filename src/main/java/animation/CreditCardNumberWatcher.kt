/*
 * Reformats a card number field on each edit: detects the brand from the leading digits, groups
 * digits with spaces at the brand's gaps, splits off digits past the number length as overflow,
 * and relocates the cursor. Results reach the field's stateListener, and the text is written back
 * under the isFormatting flag.
 */
package animation

import android.text.Editable
import android.text.TextWatcher
import app.geometry.CardBrand
import jp.alverex.androidapp.elepay.view.CreditCardNumberEditText
import util.anyMatch
import util.normalizeNumber

class CreditCardNumberWatcher(private val editText: CreditCardNumberEditText) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s == null) {
            return
        }

        // Set while the text is written back below, so that write does not format again.
        if (editText.isFormatting) {
            return
        }

        val backspace = (count == 0)
        // text typed into an already full number is dropped
        val (input, cursorAdd) = s.run {
            if (length > editText.cardType.maxLength && start < editText.cardType.maxLength)
                // Dropped characters leave cursorAdd 0, so the cursor does not advance.
                replaceRange(start, start + count, "").toString() to 0
            else s.toString() to count
        }

        // Brand is detected only while unknown or while editing inside the first group; the first
        // cardTypes entry with a matching prefix wins, else Unknown, and the listener hears only
        // of a change.
        if (editText.cardType == CardBrand.Unknown || start + cursorAdd <= editText.groupSize) {
            input.normalizeNumber().run {
                val newCardType = editText.cardTypes.find {
                    it.prefixes.any(this::startsWith)
                } ?: CardBrand.Unknown
                if (editText.cardType !== newCardType) {
                    editText.cardType = newCardType
                    editText.stateListener?.onCardTypeChanged(newCardType)
                }
            }
        }

        // a backspace right after a group separator also removes the digit before it
        val digitsInput = (editText.cardType.gaps.anyMatch {
            it.spaceIndex == start
        } && backspace)
            .run {
                if (this) input.removeRange(start - 1, start) else input
            }
            .normalizeNumber()

        // Splits digits at each gap's digitIndex: gaps at 4, 8 and 12 with ten digits give 1234,
        // 5678 and 90, lastGapEnd 10; with no gaps lastGapEnd stays 0.
        val (numberGroup, lastGapEnd) = editText.cardType.gaps.run {
            val numberGroup = mutableListOf<String>()
            var lastGapEnd = 0
            for (i in indices) {
                val gapStart = if (i == 0) 0 else get(i - 1).digitIndex
                val gapEnd = get(i).digitIndex
                lastGapEnd = minOf(gapEnd, digitsInput.length)
                numberGroup.add(digitsInput.substring(gapStart, lastGapEnd))
                if (lastGapEnd == digitsInput.length) break
            }
            numberGroup to lastGapEnd
        }

        val (formattedNumber, overflowedInput) = numberGroup.run {
            // Digits past the last gap form a final group up to numberLength; any beyond it, such
            // as two of eighteen with numberLength 16, become overflowedInput.
            if (lastGapEnd < digitsInput.length) {
                add(
                    digitsInput.substring(
                        lastGapEnd,
                        minOf(
                            digitsInput.length,
                            editText.cardType.numberLength
                        )
                    )
                )

                joinToString(" ") to if (digitsInput.length > editText.cardType.numberLength) {
                    digitsInput.substring(editText.cardType.numberLength)
                } else ""
            } else {
                joinToString(" ") to ""
            }
        }
        // Shifts the raw cursor by the spaces its preceding digits need minus those already there:
        // typing 5 after 1234 gives raw 5, one needed, none present, so 6.
        val newPosInFormattedNumber = (start + cursorAdd).run {
            val inputSpacesBefore = input.filterIndexed { index, char ->
                index < this && char.isWhitespace()
            }.length
            val spacesInInputBefore = editText.cardType.gaps.count {
                it.digitIndex < input.substring(0, this).normalizeNumber().length
            }
            val spaceDiff = spacesInInputBefore - inputSpacesBefore
            if (spaceDiff > 0) {
                if (backspace) this - spaceDiff else this + spaceDiff
            } else {
                if (editText.cardType.gaps.anyMatch {
                        it.spaceIndex == start - 1
                    } && backspace)
                    this - 1 else this
            }
        }.run {
            maxOf(0, minOf(this, formattedNumber.length))
        }

        if (formattedNumber.length >= editText.cardType.maxLength) {
            // Only an edit that kept inserted characters submits; a full field with nothing added
            // sends no event.
            if (cursorAdd > 0) {
                formattedNumber.normalizeNumber().run {
                    editText.stateListener?.onSubmit(this, overflowedInput)
                    if (start < editText.cardType.maxLength) {
                        editText.stateListener?.onLengthChanged(length)
                    }
                }
            }
        } else {
            editText.error = null
            editText.stateListener?.onCleared()
            val spaces =
                editText.cardType.gaps.filter { it.spaceIndex < newPosInFormattedNumber }.size
            // Subtracting the spaces before the cursor turns its position into a count of digits.
            editText.stateListener?.onLengthChanged(newPosInFormattedNumber - spaces)
        }

        editText.isFormatting = true
        editText.setText(formattedNumber)
        // setText replaces the content, so the selection is set after it, still under the flag.
        editText.setSelection(newPosInFormattedNumber)
        editText.isFormatting = false
    }
}

/*
 * Types numbers into the real card-number and expiry fields with their watchers attached. It
 * checks how the text is rewritten and what the fields report. Robolectric supplies the Android
 * views, and each field gets a fresh listener that records only the value under test.
 */
package animation

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import jp.alverex.androidapp.elepay.R
import org.robolectric.RuntimeEnvironment
import app.geometry.CardBrand
import jp.alverex.androidapp.elepay.view.CreditCardNumberEditText
import jp.alverex.androidapp.elepay.view.ExpiryDateEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardInputWatchersTest {
    /**
     * Wrapped in AppTheme so the custom fields find the theme attributes they are built with.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme) as Context

    /** The number as the field shows it after it is typed in, and the brand the field reported. */
    private fun enter(number: String): Pair<String, CardBrand?> {
        var brand: CardBrand? = null
        val field = CreditCardNumberEditText(context).apply {
            addTextChangedListener(CreditCardNumberWatcher(this))
            stateListener = object : CreditCardNumberEditText.CardNumberStateListener {
                override fun onCardTypeChanged(cardType: CardBrand) { brand = cardType }
                override fun onLengthChanged(length: Int) {}
                override fun onSubmit(number: String, extra: String) {}
                override fun onCleared() {}
            }
        }
        // setText runs the watcher, which rewrites the text and calls onCardTypeChanged when it
        // detects a brand. The text read back is the rewritten one.
        field.setText(number)
        return field.text.toString() to brand
    }

    @Test
    fun numberIsGroupedByItsDetectedBrand() {
        assertEquals("4242 4242 4242 4242" to CardBrand.Visa, enter("4242424242424242"))
        // American Express and Diners Club are grouped 4-6-5 and 4-6-4, while Visa and UnionPay
        // are grouped in fours.
        assertEquals("3782 822463 10005" to CardBrand.AmericanExpress, enter("378282246310005"))
        assertEquals("3056 930902 5904" to CardBrand.DinersClub, enter("30569309025904"))
        assertEquals("6212 3456 7890 1232" to CardBrand.UnionPay, enter("6212345678901232"))
        // An unrecognised number is still grouped in fours, but no brand is reported, so brand
        // stays null.
        assertEquals("9999 9999" to null, enter("99999999"))
    }

    @Test
    fun expiryIsWrittenAsMonthSlashYear() {
        var entered: Pair<Int, Int>? = null
        val field = ExpiryDateEditText(context).apply {
            addTextChangedListener(ExpiryDateWatcher(this))
            stateListener = object : ExpiryDateEditText.ExpiryDateStateListener {
                override fun onFieldChanged(fieldLength: Int) {}
                override fun onDateEntered(month: Int, year: Int, extra: String) { entered = month to year }
                override fun onInputCleared() {}
                override fun onBackspaceOnEmpty() {}
            }
        }
        // A single digit is padded to a two-digit month. Four digits get the slash and fire
        // onDateEntered with the month and the two-digit year.
        field.setText("4")
        assertEquals("04", field.text.toString())
        field.setText("1227")
        assertEquals("12/27", field.text.toString())
        assertEquals(12 to 27, entered)
    }
}

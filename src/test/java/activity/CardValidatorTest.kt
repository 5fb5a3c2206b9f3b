/*
 * Tests the card checks that a CardValidator provides by default, through an instance that
 * implements only its abstract members. The expiry checks read today's date, so they compare
 * against the month and year in which the test runs.
 */
package activity

import app.geometry.CardBrand
import java.util.Calendar
import jp.alverex.androidapp.elepay.ElepayResult
import model.CardData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardValidatorTest {
    /**
     * submitPayment throws, so any test that reaches it fails; only the checks are exercised.
     */
    private val validator = object : CardValidator {
        override suspend fun submitPayment(card: CardData): ElepayResult = throw UnsupportedOperationException()
        override fun clear() {}
    }
    private val now = Calendar.getInstance()
    private val year = now.get(Calendar.YEAR)
    /**
     * Calendar months start at 0, so 1 is added to get 1 to 12.
     */
    private val month = now.get(Calendar.MONTH) + 1

    @Test
    fun numberPassesLuhnAtTheBrandsLength() {
        // Spaces and dashes are accepted as separators. Changing the last digit breaks the Luhn
        // sum, two missing digits break the Visa length, and the Unknown brand rejects even a good
        // number.
        assertTrue(validator.isNumberValid("4242 4242 4242 4242", CardBrand.Visa))
        assertTrue(validator.isNumberValid("3782-822463-10005", CardBrand.AmericanExpress))
        assertFalse(validator.isNumberValid("4242 4242 4242 4241", CardBrand.Visa))
        assertFalse(validator.isNumberValid("4242 4242 4242 42", CardBrand.Visa))
        assertFalse(validator.isNumberValid("4242 4242 4242 4242", CardBrand.Unknown))
    }

    @Test
    fun expiryHoldsThroughItsMonth() {
        // A two-digit year (year % 100) and a four-digit one are both accepted, and the current
        // month still counts as valid.
        assertTrue(validator.isExpiryValid(month, year % 100))
        assertTrue(validator.isExpiryValid(month, year + 1))
        assertFalse(validator.isExpiryValid(13, year + 1))
        assertFalse(validator.isExpiryValid(12, year - 1))
        // January has no earlier month in the same year, so the past-month case runs only from
        // February on.
        if (month > 1) assertFalse(validator.isExpiryValid(month - 1, year))
    }

    @Test
    fun cvcHasTheBrandsLength() {
        val expiry = year + 1
        // Visa takes three CVC digits and American Express takes four. One digit too few or too
        // many fails the whole card.
        assertTrue(validator.isCardValid(CardData("4242424242424242", 1, expiry, "123"), CardBrand.Visa))
        assertFalse(validator.isCardValid(CardData("4242424242424242", 1, expiry, "12"), CardBrand.Visa))
        assertFalse(validator.isCardValid(CardData("378282246310005", 1, expiry, "123"), CardBrand.AmericanExpress))
        assertTrue(validator.isCardValid(CardData("378282246310005", 1, expiry, "1234"), CardBrand.AmericanExpress))
    }
}

/*
 * Checks entered card details against a card brand's rules and declares the payment submission and
 * reset that implementers supply. isCardValid runs the brand, number, expiry and CVC checks in
 * that order and stops at the first failure, while the number and expiry checks can also be called
 * alone.
 */
package activity

import app.geometry.CardBrand
import jp.alverex.androidapp.elepay.ElepayResult
import model.CardData
import java.util.Calendar
import util.normalizeNumber

interface CardValidator {
  suspend fun submitPayment(card: CardData): ElepayResult

  fun isCardValid(card: CardData, cardIssuer: CardBrand): Boolean {
    if (cardIssuer is CardBrand.Unknown) {
      return false
    }
    if (!isNumberValid(card.number, cardIssuer)) {
      return false
    }

    if (!isExpiryValid(card.expiryMonth, card.expiryYear)) {
      return false
    }

    val cvc = card.cvc
    return cvc.length == cardIssuer.cvcLength && cvc.all { it.isDigit() }
  }

  // Luhn checksum over the normalized number
  fun isNumberValid(numberString: String, cardIssuer: CardBrand): Boolean {
    if (cardIssuer is CardBrand.Unknown) {
      return false
    }
    val cardNumber = numberString.normalizeNumber()

    if (cardIssuer.numberLength != cardNumber.length) {
      return false
    }

    var digits = 0
    var doubled = false
    // Walks from the rightmost digit, doubling every second one, and a doubled digit above 9 loses
    // 9; for example "18" gives 8 + (1*2) = 10, which passes.
    for (i in cardNumber.length - 1 downTo 0) {
      val c = cardNumber[i]
      if (!c.isDigit()) {
        return false
      }
      var digit = Character.getNumericValue(c)
      if (doubled) {
        digit *= 2
      }
      if (digit > 9) {
        digit -= 9
      }
      digits += digit
      doubled = !doubled
    }
    return digits % 10 == 0
  }

  fun isExpiryValid(month: Int, year: Int): Boolean {
    if (month !in (1..12)) {
      return false
    }

    val now = Calendar.getInstance()
    var adjustedYear = year
    // Two-digit years (0..99) are placed in the current century; larger values are taken as full
    // years.
    if (adjustedYear in (0..99)) {
      val century = now.get(Calendar.YEAR) / 100
      adjustedYear = century * 100 + adjustedYear
    }

    // Calendar.MONTH is zero-based, hence the +1, so a card stays valid through its whole expiry
    // month.
    return adjustedYear >= now.get(Calendar.YEAR) &&
        (adjustedYear != now.get(Calendar.YEAR) || month >= now.get(Calendar.MONTH) + 1)
  }

  fun clear()
}

/*
 * Card input held as one value: number text, expiry month and year, and CVC.
 */
package model

data class CardData(val number: String, val expiryMonth: Int, val expiryYear: Int, val cvc: String)

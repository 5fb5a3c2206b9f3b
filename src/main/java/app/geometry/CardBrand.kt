/*
 * Describes each card brand by its number prefixes, digit count, CVC length and gap positions.
 * Brands that pass only prefixes fall back to 16 digits, a 3-digit CVC and defaultGaps.
 */
package app.geometry

import pair.IntPair

sealed class CardBrand(
        @JvmField val prefixes: Array<String>,
        @JvmField val numberLength: Int = 16,
        @JvmField val cvcLength: Int = 3,
        @JvmField val gaps: Array<IntPair> = defaultGaps
) {
    companion object {
        @Deprecated("")
        @JvmField
        val defaultGaps = arrayOf(IntPair(4, 4), IntPair(8, 9), IntPair(12, 14))
    }

    object Visa : CardBrand(arrayOf(
            "4"
    ))
    object AmericanExpress : CardBrand(arrayOf(
            "34", "37"
    ), numberLength = 15, cvcLength = 4, gaps = arrayOf(IntPair(4, 4), IntPair(10, 11)))
    object Discover : CardBrand(arrayOf(
            "2221", "2222", "2223", "2224", "2225", "2226", "2227", "2228", "2229", "223", "224",
            "225", "226", "227", "228", "229", "23", "24", "25", "26", "270", "271", "2720", "50",
            "51", "52", "53", "54", "55", "67"
    ))
    object DinersClub : CardBrand(arrayOf(
            "300", "301", "302", "303", "304", "305", "309", "36", "38", "39"
    ), numberLength = 14, gaps = arrayOf(IntPair(4, 4), IntPair(10, 11)))
    object UnionPay : CardBrand(arrayOf(
            "62"
    ))
    object JCB : CardBrand(arrayOf(
            "35"
    ))
    object Unknown : CardBrand(arrayOf(""))

    /**
     * Adds one character per gap entry. For example, a default brand gives 16 + 3 = 19,
     * AmericanExpress gives 15 + 2 = 17 and DinersClub gives 14 + 2 = 16.
     */
    val maxLength get() = numberLength + gaps.size

    fun defaultCvcLength() = cvcLength
}

/*
 * Limits text length by a weighted count in which a character above U+00FF counts as two units and
 * any other character as one. filter weighs the whole current text and the whole incoming text.
 * When their sum is over maxCount, it keeps only the leading part of the incoming text that fits
 * the remaining room.
 */
package com.pelmerio.app_base.utils.text

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils

class ChineseInputFilter : InputFilter {
    /**
     * The limit in weighted units; the constructor always replaces the default of 24.
     */
    private var maxCount = 24

    constructor(maxCount: Int) : super() {
        this.maxCount = maxCount
    }

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val destLen = getTextLengthContainsChinese(dest.toString())
        val sourceLen = getTextLengthContainsChinese(source.toString())
        if (destLen + sourceLen > maxCount) {
            val result: CharSequence?
            if (destLen >= maxCount) {
                // An empty result rejects the entire insertion because no room is left.
                return ""
            } else {
                if (destLen == 0) {
                    result = source.toString().substring(0, getValidIndex(maxCount - destLen, source.toString()))
                } else {
                    val validIndex = getValidIndex(maxCount - destLen, source.toString())
                    result = source.toString().substring(0, validIndex)
                }
            }
            return result
        }
        // Returning null tells the framework to accept the input unchanged.
        return null
    }

    /**
     * Returns how many leading characters fit in sourceLength units. With sourceLength 3 and "a"
     * followed by two wide characters, the count runs 1 then 3, so it returns 2. With sourceLength
     * 2, the count goes 1 then 3, which overshoots, so it returns 1.
     */
    private fun getValidIndex(sourceLength: Int, source: String?): Int {
        if (TextUtils.isEmpty(source)) return 0
        var count = 0
        for (i in source!!.indices) {
            if (source[i].code > 255) {
                count += 2
            } else {
                count += 1
            }
            if (count == sourceLength) {
                return i + 1
            } else if (count > sourceLength) {
                return i
            }
        }
        // filter only calls this when the source overflows the room left, so the loop returns
        // before reaching here.
        return 0
    }

    // Characters above U+00FF count as two, all others as one.
    fun getTextLengthContainsChinese(text: String): Int {
        if (TextUtils.isEmpty(text)) return 0
        var realLength = 0
        for (i in text.indices) {
            if (text[i].code > 255) {
                realLength += 2
            } else {
                realLength += 1
            }
        }
        return realLength
    }
}

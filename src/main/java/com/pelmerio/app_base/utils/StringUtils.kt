package com.pelmerio.app_base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.pelmerio.data_base.utils.SPUtils

/**
 * Small string helpers: emptiness and equality checks that accept null, and a span builder that
 * colours matches. spannableString reads the colour through the context stored in SPUtils, so that
 * context must be set first. Each search resumes after the end of the last match, so matches never
 * overlap: "aa" in "aaaa" colours characters 0-1 and 2-3. An empty search string is skipped,
 * because its index would never advance.
 */
object StringUtils {

    fun isEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    /**
     * 比较两个字符串是否相同
     */
    fun contrast(str: String?, other: String): Boolean {
        return str == other
    }

    /**
     * Colours every occurrence of each of strings inside text with the colour resource.
     */
    fun spannableString(colorRes: Int, text: String, strings: Array<String>): SpannableString {
        val spannable = SpannableString(text)
        val color = ContextCompat.getColor(SPUtils.instance.context!!, colorRes)
        for (str in strings) {
            var index = text.indexOf(str)
            while (str.isNotEmpty() && index >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), index, index + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                index = text.indexOf(str, index + str.length)
            }
        }
        return spannable
    }
}

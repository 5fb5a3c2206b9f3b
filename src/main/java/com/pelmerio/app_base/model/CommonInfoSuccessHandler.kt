/*
 * Turns the common info's exchange value into a string rounded to four decimal places and hands it
 * to onSuccess.
 */
package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.CommonInfoBean
import java.math.BigDecimal

internal class CommonInfoSuccessHandler(
    private val onSuccess: (String) -> Unit,
) : (CommonInfoBean?) -> Unit {
    override fun invoke(bean: CommonInfoBean?) {
        // A null bean or a null exchange throws NullPointerException here, so onSuccess is never
        // reached.
        val sourceValue: BigDecimal = BigDecimal(bean?.exchange!!.toDouble())
        // Rounds half up at four decimals. For example, 0.06736 becomes 0.0674 and is passed on as
        // "0.0674".
        val exchangeRate: Double = sourceValue.setScale(4, BigDecimal.ROUND_HALF_UP).toDouble()
        onSuccess(exchangeRate.toString())
    }
}
